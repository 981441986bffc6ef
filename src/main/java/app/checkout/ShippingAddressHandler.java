package app.checkout;

import android.app.Dialog;

import org.json.JSONObject;

import app.core.JsonExtractor;
import app.dialogs.DialogHolder;

/**
 * Receives the ViaCEP answer for the zip typed in the payment sheet. It closes the loading dialog
 * and overwrites the sheet's street, neighborhood, city and state fields with logradouro, bairro,
 * localidade and uf. A null answer clears the four fields.
 */
public final class ShippingAddressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePaymentBottomSheet sheet;

    public ShippingAddressHandler(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject address = (JSONObject) obj;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        this.sheet.getBinding().streetInput.setText(address != null ? JsonExtractor.getString(address, "logradouro") : null);
        this.sheet.getBinding().neighborhoodInput.setText(address != null ? JsonExtractor.getString(address, "bairro") : null);
        this.sheet.getBinding().cityInput.setText(address != null ? JsonExtractor.getString(address, "localidade") : null);
        this.sheet.getBinding().stateInput.setText(address != null ? JsonExtractor.getString(address, "uf") : null);
        return kotlin.Unit.INSTANCE;
    }
}
