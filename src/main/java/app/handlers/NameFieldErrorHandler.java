/*
 * Error callback for the name field. When validation yields errors, it shows the first error's
 * description on the name input and smooth-scrolls the form so that the input's top is in view. An
 * empty list changes nothing.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import app.binding.AddressFormBinding;

public final class NameFieldErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final InformationActivity activity;

    public NameFieldErrorHandler(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object errors) {
        EditText editText = (EditText)view;
        List list = (List)errors;
        // The view argument is only null-checked; the error is always shown on the binding's name
        // input.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        if(!list.isEmpty()) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            if(addressFormBinding != null) {
                // Only the first error is shown, so list order decides which message the user
                // sees.
                addressFormBinding.nameInput.setError(((com.afollestad.vvalidator.field.FieldError)kotlin.collections.CollectionsKt.first(list)).getDescription());
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if(addressFormBinding2 != null) {
                    addressFormBinding2.scrollView.smoothScrollTo(0, addressFormBinding2.nameInput.getTop());
                    return kotlin.Unit.INSTANCE;
                }
                else {
                    // An unset binding throws here rather than failing silently, and the same
                    // check guards both reads of it.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
