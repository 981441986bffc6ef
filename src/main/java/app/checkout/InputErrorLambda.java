/*
 * Error callback that FieldValidationInput attaches to a form field. It receives the EditText and
 * the list of FieldError objects, and reacts only when ErrorListValidator.isEmpty reports false
 * for that list.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class InputErrorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePaymentBottomSheet fragment;

    public InputErrorLambda(OnlinePaymentBottomSheet paymentGroupsBottomSheet) {
        super(2);
        this.fragment = paymentGroupsBottomSheet;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        EditText editText = (EditText) o;
        List errors = (List) o1;
        // Shows the error on cvvLayout and scrolls so the top of expirationDateCvvContainer comes
        // into view.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            // Only the first error's description is shown; any later entries in the list are not
            // displayed.
            fragment.getBinding().cvvLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            // The x offset stays 0, so only the vertical position changes.
            fragment.getBinding().scrollView.smoothScrollTo(0, fragment.getBinding().expirationDateCvvContainer.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
