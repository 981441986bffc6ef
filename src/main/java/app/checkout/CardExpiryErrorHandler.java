/*
 * Shows validation errors for the card expiry field of an OnlinePaymentBottomSheet. When the error
 * list passes the ErrorListValidator.isEmpty guard, the first error's description goes onto
 * expirationDateInput, and the sheet's scroll view scrolls to that input's top.
 */
package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;

public final class CardExpiryErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            // The guard has to run first, because CollectionsKt.first throws on an empty list.
            this.sheet.getBinding().expirationDateInput.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            this.sheet.getBinding().scrollView.smoothScrollTo(0, this.sheet.getBinding().expirationDateInput.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }

    public CardExpiryErrorHandler(OnlinePaymentBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
