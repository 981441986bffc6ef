package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class AddressComplementErrorHandler extends ke.j_2 implements je.p {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object h(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        if (!ErrorListValidator.hasNoErrors(editText, "<anonymous parameter 0>", errors, "errors")) {
            // The error goes on complementField, but the scroll target is the top of
            // complementLayout.
            this.sheet.getBinding().complementField.setError(((u1.a) ae.i_2.F(errors)).c);
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().complementLayout.getTop());
        }
        return zd.n_2.a;
    }

    public AddressComplementErrorHandler(OnlinePaymentBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
