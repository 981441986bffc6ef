package crm;

import app.phoneauth.PhoneAuthActivity;

/**
 * Shows the error message on the phone authentication screen unchanged.
 */
public final class ErrorDisplayHandler extends ke.j_2 implements je.l_2 {
    public final PhoneAuthActivity $presenter;

    public ErrorDisplayHandler(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$presenter = phoneAuthActivity;
    }

    @Override
    public Object j(Object obj) {
        String str = (String) obj;
        g2.a.h(str, "errorMessage");
        this.$presenter.showError(str);
        return zd.n_2.a;
    }
}
