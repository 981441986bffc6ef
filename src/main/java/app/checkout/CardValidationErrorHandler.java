package app.checkout;

import android.widget.EditText;

import app.handlers.ErrorListValidator;
import java.util.List;

/**
 * Same steps as ValidationErrorHandler, but acts on CheckoutFragment's binding: an error from the
 * list goes to cpfLayout, then the view scrolls to the CPF container.
 */
public final class CardValidationErrorHandler extends ke.j_2 implements je.p {

    public final CheckoutFragment owner;

    public CardValidationErrorHandler(CheckoutFragment checkoutFragment) {
        super(2);
        this.owner = checkoutFragment;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        if (!ErrorListValidator.hasNoErrors(editText, "<anonymous parameter 0>", list, "errors")) {
            this.owner.getBinding().cpfLayout.setError(((u1.a) ae.i_2.F(list)).c);
            this.owner.getBinding().scrollView.smoothScrollTo(0, this.owner.getBinding().cpfContainer.getTop());
        }
        return zd.n_2.a;
    }
}
