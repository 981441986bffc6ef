/*
 * Shows validation errors for the address form's city field: when the error list is not empty, the
 * first FieldError's description is set as the city input's error and the form's scroll view
 * scrolls to that input. The EditText argument is not used; the error always goes to cityInput.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import app.binding.AddressFormBinding;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorsCallback extends Lambda implements Function2 {
    public final InformationActivity activity;

    public ShowErrorsCallback(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        // CollectionsKt.first below throws on an empty list, so it is reached only when this check
        // reports errors.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", list, "errors")) {
            AddressFormBinding addressFormBindingVar = this.activity.binding;
            if (addressFormBindingVar == null) {
                // Reading binding before the activity has set it throws here; the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressFormBindingVar.cityInput.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            AddressFormBinding addressFormBindingVar2 = this.activity.binding;
            if (addressFormBindingVar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressFormBindingVar2.scrollView.smoothScrollTo(0, addressFormBindingVar2.cityInput.getTop());
        }
        return Unit.INSTANCE;
    }
}
