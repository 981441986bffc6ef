package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the first phone validation error on the phone field and scrolls the form to it. An empty
 * list leaves the field as it is.
 */
public final class PhoneInputErrorDisplay extends Lambda implements Function2 {
    public final InformationActivity activity;

    public PhoneInputErrorDisplay(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object errors) {
        EditText editText = (EditText) view;
        List list = (List) errors;
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", list, "errors")) {
            EditText phoneInput = this.activity.binding.phoneNumberEditText;
            phoneInput.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            this.activity.binding.scrollView.smoothScrollTo(0, phoneInput.getTop());
        }
        return Unit.INSTANCE;
    }
}
