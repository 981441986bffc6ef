package app.checkout;

import android.widget.EditText;

import app.handlers.ErrorListValidator;
import java.util.List;

/**
 * Same steps as CpfErrorHandler, but acts on CheckoutFragment's binding: an error from the
 * list goes to cpfLayout, then the view scrolls to the CPF container.
 */
public final class CardValidationErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final OnlinePaymentBottomSheet owner;

    public CardValidationErrorHandler(OnlinePaymentBottomSheet checkoutFragment) {
        super(2);
        this.owner = checkoutFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", list, "errors")) {
            this.owner.getBinding().cpfLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            this.owner.getBinding().scrollView.smoothScrollTo(0, this.owner.getBinding().cpfLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
