/*
 * Shows validation errors for the number field of the information form. When the error list is not
 * empty, it sets the first error's description on the number input and smoothly scrolls the form's
 * scroll view to that input. An empty list changes nothing.
 */
package app.handlers;

import android.widget.EditText;

import app.binding.AddressFormBinding;
import com.afollestad.vvalidator.field.FieldError;
import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InformationErrorsHandler2 extends Lambda implements Function2 {
    public final InformationActivity activity;

    public InformationErrorsHandler2(InformationActivity informationActivity) {
        super(2);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        // Only the errors list decides whether anything is shown; the field argument takes part
        // only in this check.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            if (addressFormBinding != null) {
                // Only the first error's description is shown, even when several rules failed.
                addressFormBinding.numberInput.setError(((FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if (addressFormBinding2 != null) {
                    // getTop is the input's top edge within its parent, so the scroll brings that
                    // edge to the top of the scroll view.
                    addressFormBinding2.scrollView.smoothScrollTo(0, addressFormBinding2.numberInput.getTop());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
