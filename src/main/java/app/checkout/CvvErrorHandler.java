/*
 * Shows validation errors for the CVV field of an OnlinePaymentBottomSheet. When the error list
 * passes the ErrorListValidator.isEmpty guard, the first error's description goes onto cvvInput,
 * and the sheet scrolls vertically toward cvvLayout.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class CvvErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // This guard keeps CollectionsKt.first, which throws on an empty list, from ever seeing
        // one.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            // The error goes on cvvInput, but the scroll target is the top of
            // cvvLayout.
            this.sheet.getBinding().cvvInput.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().cvvLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }

    public CvvErrorHandler(OnlinePaymentBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
