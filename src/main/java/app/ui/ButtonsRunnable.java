package app.ui;

import android.widget.Button;
import android.widget.EditText;

import com.caltanor.core.singletons.ClientAddresss;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.checkout.DeliveryDialog;

/**
 * Run on the UI thread once the delivery dialog has laid out its buttons for the brand. The CEP
 * field gets its "#####-###" mask, and the find-markets button (created disabled) is enabled only
 * while a complete CEP is typed. A CEP already known for the client is filled in.
 */
public final class ButtonsRunnable implements Runnable {
    public final DeliveryDialog dialog;

    public ButtonsRunnable(DeliveryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        EditText cepField = this.dialog.binding.editTextCEP;
        final Button findMarketsButton = this.dialog.binding.findMarketsButton;
        cepField.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", cepField, new CepFilledListener(findMarketsButton)));
        String cep = ClientAddresss.Companion.getInstance().getCep();
        if (cep != null && cep.length() > 0) {
            // Goes through the mask watcher, which formats it and updates the button.
            cepField.setText(cep);
        }
    }

    static final class CepFilledListener implements MaskedTextChangedListener.ValueListener {
        final Button findMarketsButton;

        CepFilledListener(Button findMarketsButton) {
            this.findMarketsButton = findMarketsButton;
        }

        @Override
        public void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue) {
            this.findMarketsButton.setEnabled(maskFilled);
        }
    }
}
