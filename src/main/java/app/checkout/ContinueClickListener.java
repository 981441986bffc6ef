package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.form.FormResult;
import com.caltanor.core.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.binding.OnlinePaymentFormBinding;
import app.cart.Customer;
import app.http.ApiRequestKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Submit action of the online payment sheet, run once every field is valid. The card and its
 * billing address go as one JSON object to the sheet's onResult (SubmitCardHandler sends it to
 * the card vault), then the sheet closes.
 */
public final class ContinueClickListener extends Lambda<Unit> implements Function1<FormResult, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public ContinueClickListener(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    private static String text(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }

    @Override
    public Unit invoke(FormResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        OnlinePaymentFormBinding binding = sheet.getBinding();
        // The expiry is typed as MM/YY.
        List<String> expiry = StringsKt.split(text(binding.expirationDateInput), new String[]{"/"}, false, 0);
        String month = expiry.size() > 0 ? expiry.get(0) : "";
        String year = expiry.size() > 1 ? expiry.get(1) : "";
        JSONObject card = new JSONObject();
        try {
            JSONObject address = new JSONObject();
            address.put("zip_code", ApiRequestKt.stripMask(text(binding.cepInput)));
            address.put("street", text(binding.streetInput));
            address.put("number", text(binding.numberInput));
            address.put("complement", text(binding.complementInput));
            address.put("reference", text(binding.referenceInput));
            address.put("neighborhood", text(binding.neighborhoodInput));
            address.put("city", text(binding.cityInput));
            address.put("state", text(binding.stateInput));

            card.put("holder_name", text(binding.nameInput));
            card.put("card_number", ApiRequestKt.stripMask(text(binding.cardNumberInput)));
            card.put("expiration_month", month);
            card.put("expiration_year", year);
            card.put("cvv", text(binding.cvvInput));
            card.put("holder_document", ApiRequestKt.stripMask(text(binding.cpfInput)));
            card.put("birth_date", text(binding.birthDateInput));
            card.put("billing_address", address);
            card.put("customer_id", UserProfile.Companion.getCurrent().getId());
            card.put("phone_number", Customer.Companion.getInstance().phoneNumber);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Function1<String, Unit> onResult = sheet.onResult;
        if (onResult != null) {
            onResult.invoke(card.toString());
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
