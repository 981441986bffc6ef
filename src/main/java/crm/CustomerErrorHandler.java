package crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerErrorHandler extends ke.j_2 implements je.l_2 {
    public final je.p<CustomerCRMPropz, String, zd.n_2> customerCallback;

    @Override
    public Object j(Object obj) {
        Exception error = (p4.p) obj;
        g2.a.h(error, "it");
        this.customerCallback.h(null, error.getLocalizedMessage());
        return zd.n_2.a;
    }

    public CustomerErrorHandler(je.p<? super CustomerCRMPropz, ? super String, zd.n_2> function2) {
        super(1);
        this.customerCallback = (je.p<CustomerCRMPropz, String, zd.n_2>) function2;
    }
}
