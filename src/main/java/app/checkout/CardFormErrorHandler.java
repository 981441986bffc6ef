package app.checkout;

import android.widget.EditText;

import java.util.List;

import app.handlers.ErrorListValidator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import kotlin.Unit;

/**
 * Two-argument callback taking an EditText and that field's list of ValidationError. Failures are
 * always reported on the form's nameInput.
 */
public final class CardFormErrorHandler extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet form;

    public CardFormErrorHandler(OnlinePaymentBottomSheet form) {
        super(2);
        this.form = form;
    }

    // Called with the field's validation errors
    @Override
    public Object invoke(Object editText, Object errors) {
        EditText editTextParam = (EditText) editText;
        List errorsParam = (List) errors;

        boolean hasNoErrors = ErrorListValidator.isEmpty(
            editTextParam,
            "<anonymous parameter 0>",
            errorsParam,
            "errors"
        );

        // When several errors are present, the last one in the list is the one shown.
        if (!hasNoErrors) {
            // Get the last error and set it as EditText error
            FieldError lastError = (FieldError) CollectionsKt.last(errorsParam);
            // The EditText argument is not used beyond the check above. The message always goes to
            // nameInput, and the scroll always targets nameLayout.
            form.getBinding().nameInput.setError(lastError.getDescription());

            // Scroll so the field's container is visible
            form.getBinding().scrollView.smoothScrollTo(0, form.getBinding().nameLayout.getTop());
        }

        return Unit.INSTANCE;
    }
}
