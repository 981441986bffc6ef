/*
 * Fills the registration form's address fields once an address lookup returns. The activity passes
 * an instance as a one-argument callback. invoke first dismisses the progress dialog held in the
 * static DialogHolder. It then copies four values from the JSON object into the street,
 * neighborhood, city and state inputs of the activity's binding.
 */
package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.core.JsonExtractor;

import app.binding.ZoomboxRegistrationBinding;

import app.dialogs.DialogHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import kotlin.Unit;

public final class AddressLookupCallback extends Lambda implements Function1 {
    public final ZoomboxUserRegistrationActivity activity;

    public AddressLookupCallback(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        // Passes arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // je.l_2
    public Object invoke(Object o) {
        JSONObject address = (JSONObject) o;
        Dialog dialog = DialogHolder.dialog;
        // Only a dialog that exists and is showing is dismissed; with no dialog the form is still
        // filled.
        if (dialog != null ? dialog.isShowing() : false) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // Each input is written through a fresh read of activity.binding. If the binding is unset
        // at any read, UninitializedPropertyAccessException is thrown, and the fields written
        // before that keep their new values.
        ZoomboxRegistrationBinding zoomboxRegistrationBinding = this.activity.binding;
        String str = null;
        if (zoomboxRegistrationBinding != null) {
            // A null address sets null text, which clears the field rather than leaving the old
            // value in place.
            zoomboxRegistrationBinding.streetInput.setText(address != null ? JsonExtractor.getString(address, "logradouro") : null);
            ZoomboxRegistrationBinding zoomboxRegistrationBinding2 = this.activity.binding;
            if (zoomboxRegistrationBinding2 != null) {
                zoomboxRegistrationBinding2.neighborhoodInput.setText(address != null ? JsonExtractor.getString(address, "bairro") : null);
                ZoomboxRegistrationBinding zoomboxRegistrationBinding3 = this.activity.binding;
                if (zoomboxRegistrationBinding3 != null) {
                    zoomboxRegistrationBinding3.cityInput.setText(address != null ? JsonExtractor.getString(address, "localidade") : null);
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding4 = this.activity.binding;
                    if (zoomboxRegistrationBinding4 != null) {
                        // str stays null for a null address, so the state field is cleared like
                        // the others.
                        if (address != null) {
                            str = JsonExtractor.getString(address, "uf");
                        }
                        zoomboxRegistrationBinding4.stateInput.setText(str);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, since the call above always throws.
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Returns Kotlin's Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
