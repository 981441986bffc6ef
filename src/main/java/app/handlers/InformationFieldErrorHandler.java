/*
 * Error callback for the state input of the address form. When ErrorListValidator.isEmpty returns
 * false for the reported errors, it shows the first error's description on stateInput and scrolls
 * the form so that input's top is in view.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import app.binding.AddressFormBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

public final class InformationFieldErrorHandler extends Lambda implements Function2 {
    public final InformationActivity activity;

    public InformationFieldErrorHandler(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        EditText editText = (EditText) o;
        List errors = (List) o1;
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            AddressFormBinding binding = this.activity.binding;
            binding.stateInput.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
            AddressFormBinding binding2 = this.activity.binding;
            // A fresh read of the binding is used for the scroll; the target offset is
            // stateInput's top within its parent, and x stays 0.
            binding2.scrollView.smoothScrollTo(0, binding2.stateInput.getTop());
        }
        return Unit.INSTANCE;
    }
}
