/*
 * Reacts to validation errors on InformationActivity's form. When the error list is not empty, it
 * shows the first error's description on the zip input and smoothly scrolls the form to the zip
 * input's top position.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.FieldError;
import app.binding.AddressFormBinding;
import kotlin.Unit;

public final class InformationErrorsHandler extends Lambda implements Function2 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object viewArg, Object errorsArg) {
        EditText view = (EditText) viewArg;
        List errors = (List) errorsArg;
        // The error is shown only when ErrorListValidator.isEmpty returns false for the reported
        // view and error list.
        if (!ErrorListValidator.isEmpty(view, "<anonymous parameter 0>", errors, "errors")) {
            AddressFormBinding binding = activity.binding;
            // Only the first error's description is displayed, and it is always set on zipInput,
            // whichever view reported the errors.
            binding.zipInput.setError(((FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
            AddressFormBinding scrollBinding = activity.binding;
            // Scrolls to x 0 and y equal to zipInput's top offset within its parent, so the
            // errored field comes into view.
            scrollBinding.scrollView.smoothScrollTo(0, scrollBinding.zipInput.getTop());
        }
        return Unit.INSTANCE;
    }

    public InformationErrorsHandler(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }
}
