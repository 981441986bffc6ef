/*
 * Reacts to validation errors on the country field of the information form. It puts the first
 * error's description on countryInput and scrolls the form so that the field's top is in view.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;
import app.binding.AddressFormBinding;
import com.afollestad.vvalidator.field.FieldError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InputErrorDisplay extends Lambda implements Function2 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object p1, Object p2) {
        EditText editText = (EditText) p1;
        List errors = (List) p2;
        // Only the error list decides the outcome; the field is touched only when
        // ErrorListValidator does not report that list as empty.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            AddressFormBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Only the first error is shown, even if several assertions failed.
            binding.countryInput.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The form scrolls vertically to the field's top offset within its parent, with x kept
            // at 0.
            binding.scrollView.smoothScrollTo(0, binding.countryInput.getTop());
        }

        return Unit.INSTANCE;
    }

    public InputErrorDisplay(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }
}
