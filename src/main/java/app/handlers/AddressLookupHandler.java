/*
 * Fills the street, neighborhood, city and state fields of the edit-profile screen from the JSON
 * response of a postal-code lookup. The handler is a one-argument Kotlin function that receives
 * the response. It first dismisses the shared dialog kept in DialogHolder if it is showing, then
 * copies four keys from the JSON into the activity's binding. A null response sets all four fields
 * to null text.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.EditText;

import app.binding.EditProfileBinding;
import app.core.JsonExtractor;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Funcao de resposta para evento de consulta do CEP cadastrado no app
 */
public final class AddressLookupHandler extends Lambda implements Function1 { // Listener do request de consulta de CEP.
	public AddressLookupHandler(EditProfileActivity activity) {
		// Arity 1 tells the Kotlin Lambda base class that invoke takes a single argument.
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _response) {
		JSONObject response = (JSONObject) _response;

        // The dialog is closed before any field is written, so it is dismissed whether or not the
        // response is null.
        Dialog progressDialog = DialogHolder.dialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog progressDialog2 = DialogHolder.dialog;
            if (progressDialog2 != null)
                progressDialog2.dismiss(); }

		EditProfileBinding binding = this.activity.binding;
		((EditText) binding.street).setText(response != null ? JsonExtractor.getString(response, "logradouro") : null);
		binding = this.activity.binding;
		((EditText) binding.neighborhood).setText(response != null ? JsonExtractor.getString(response, "bairro") : null);
		binding = this.activity.binding;
		((EditText) binding.city).setText(response != null ? JsonExtractor.getString(response, "localidade") : null);
		binding = this.activity.binding;
		((EditText) binding.state).setText(response != null ? JsonExtractor.getString(response, "uf") : null);

		return Unit.INSTANCE; }

	public final EditProfileActivity activity;
}
