package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class AddressFormErrorHandler extends ke.j_2 implements je.p {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object h(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // When errors exist, sets the main field's error from the list and scrolls to that field's
        // top.
        if (!ErrorListValidator.hasNoErrors(editText, "<anonymous parameter 0>", errors, "errors")) {
            this.sheet.getBinding().mainField.setError(((u1.a) ae.i_2.F(errors)).c);
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().mainField.getTop());
        }
        return zd.n_2.a;
    }

    public AddressFormErrorHandler(OnlinePaymentBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
