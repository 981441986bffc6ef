package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class CardExpiryErrorHandler extends ke.j_2 implements je.p {
    public final PaymentGroupsBottomSheet sheet;

    @Override
    public Object h(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        if (!ErrorListValidator.hasNoErrors(editText, "<anonymous parameter 0>", errors, "errors")) {
            // When errors exist, sets the expiry field's error from the list and scrolls to its
            // top.
            this.sheet.getBinding().expiryField.setError(((u1.a) ae.i_2.F(errors)).c);
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().expiryField.getTop());
        }
        return zd.n_2.a;
    }

    public CardExpiryErrorHandler(PaymentGroupsBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
