/*
 * Receives the validator's error callback for the reference field, which ReferenceInputConfigurer
 * pairs with ReferencePointRule under OnlineReferenceCondition. The view argument goes only to
 * ErrorListValidator.isEmpty together with the parameter names; the message goes to referenceInput
 * on the sheet's binding instead.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class ReferenceErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // When errors exist, sets the main field's error from the list and scrolls to that field's
        // top.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            // Only the first error's description is shown; any others in the list are dropped.
            this.sheet.getBinding().referenceInput.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            // Scrolls vertically only (x is 0) to referenceInput's top offset within its parent.
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().referenceInput.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }

    public ReferenceErrorHandler(OnlinePaymentBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
