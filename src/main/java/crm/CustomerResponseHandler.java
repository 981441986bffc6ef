package crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerResponseHandler extends ke.j_2 implements je.q_2 {
    public final je.p<CustomerCRMPropz, String, zd.n_2> callback;

    public CustomerResponseHandler(je.p<? super CustomerCRMPropz, ? super String, zd.n_2> function2) {
        super(3);
        this.callback = (je.p<CustomerCRMPropz, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        p4.x_2 request = (p4.x_2) obj;
        p4.b0_2 response = (p4.b0_2) obj2;
        w4.a result = (w4.a) obj3;
        g2.a.h(request, "<anonymous parameter 0>");
        g2.a.h(response, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new CustomerParser(this.callback));
        i.b.e(result, new CustomerErrorHandler(this.callback));
        return zd.n_2.a;
    }
}
