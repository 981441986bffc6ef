/*
 * Reads the customer's CEP and passes it, mask stripped, to DeliveryDialog.resolveMarketForOrder.
 * While the CEP input container is visible, the typed text is length-checked and saved into the
 * ClientAddresss singleton first. When the container is hidden, the CEP already saved there is
 * used.
 */
package app.checkout;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.caltanor.core.singletons.ClientAddresss;

import app.http.ApiRequestKt;
import crm.ToastHolder;

public final class CepLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DeliveryDialog deliveryDialog;

    @Override
    public Object invoke() {
        String cep;
        String str;
        // Visibility 0 is View.VISIBLE, so the CEP is read from the screen only when the field is
        // shown.
        if (((FrameLayout) this.deliveryDialog.binding.cepEditTextContainer).getVisibility() == 0) {
            // The neighborhood is cleared before the length check, so it stays blank even when the
            // CEP is rejected.
            ClientAddresss.Companion.getClientAddress().setNeighborhood("");
            String str2 = ((EditText) this.deliveryDialog.binding.editTextCEP).getText().toString();
            // The length includes the mask: "12345-678" has 9 characters and passes, while
            // "12345-67" has 8 and is rejected with a short toast.
            if (str2.length() < 9) {
                Context context = this.deliveryDialog.getActivityContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(context, "CEP Inválido", 0);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The value passed on is read back from the singleton after the set, not the local
            // text.
            ClientAddresss.Companion.getClientAddress().setCep(str2);
            cep = ClientAddresss.Companion.getClientAddress().getCep();
            str = cep != null ? ApiRequestKt.stripMask(cep) : null;
            this.deliveryDialog.resolveMarketForOrder(str, null);
            return kotlin.Unit.INSTANCE;
        }
        cep = ClientAddresss.Companion.getClientAddress().getCep();
        str = cep != null ? ApiRequestKt.stripMask(cep) : null;
        this.deliveryDialog.resolveMarketForOrder(str, null);
        return kotlin.Unit.INSTANCE;
    }

    public CepLookup(DeliveryDialog deliveryDialog) {
        super(0);
        this.deliveryDialog = deliveryDialog;
    }
}
