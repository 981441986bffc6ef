/*
 * One checked-change listener serves four screens. Each constructor fixes kind (0 to 3) and the
 * matching target, and onCheckedChanged casts target back to run that screen's reaction. Kind 0
 * toggles the barcode scanner flash and 1 may show a privacy-policy dialog. Kind 2 swaps the
 * payment sheet's address block and fields, and any other kind drives the money form's input.
 * Because the switch casts without checking, kind and target must stay paired as the constructors
 * set them.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import app.checkout.MoneyFormBottomSheet;
import app.checkout.OnlinePaymentBottomSheet;
import app.crm.ui.ZoomboxDialogClickListener;
import caltanor.fgl.com.supremo.R;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    // Selects which screen's behaviour applies to target
    public final int kind;
    /**
     * Held as Object so one field serves all four screens; only the constructor that sets kind
     * guarantees the type the switch casts to.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                BarScannerActivity scannerActivity = (BarScannerActivity) target;
                me.dm7.barcodescanner.zxing.ZXingScannerView scannerView = scannerActivity.mScannerView;
                // The flash follows the switch directly: checked turns it on, unchecked turns it
                // off.
                scannerView.setFlash(isChecked);
                return;
            }
            case 1: {
                ZoomboxUserRegistrationActivity registrationActivity = (ZoomboxUserRegistrationActivity) target;
                // Unchecking does nothing here; only a checked box can lead to the dialog.
                if (isChecked) {
                    ZoomboxRegisterFormOptions formOptions = registrationActivity.formOptions;
                    if (formOptions != null) {
                        RegisterClientField registerClientField = formOptions.getRegisterClientField();
                        if (registerClientField != null) {
                            BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                            if (privacyPolicy != null) {
                                Boolean visibility = privacyPolicy.getVisibility();
                                Boolean required = Boolean.TRUE;
                                // Boolean.TRUE.equals(...) treats a null visibility or required
                                // flag as false, so the dialog appears only when both are
                                // explicitly true.
                                if (required.equals(visibility) && required.equals(privacyPolicy.getRequired())) {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                                            registrationActivity, R.style.AppCompatAlertDialogStyle);
                                    String text = privacyPolicy.getText();
                                    builder.setTitle(text);
                                    String complement = privacyPolicy.getComplement();
                                    builder.setMessage(complement);
                                    builder.setPositiveButton(R.string.accept_privacy_policy,
                                            new ZoomboxDialogClickListener(registrationActivity, 0));
                                    builder.setNegativeButton(R.string.cancel, new ZoomboxDialogClickListener(registrationActivity, 1));
                                    // -2 is DialogInterface.BUTTON_NEGATIVE and -7829368 is
                                    // Color.GRAY, so the cancel text is greyed. This runs on the
                                    // result of show(), since the dialog's buttons exist only once
                                    // it is shown.
                                    builder.show().getButton(-2).setTextColor(-7829368);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                OnlinePaymentBottomSheet paymentSheet = (OnlinePaymentBottomSheet) target;
                View addressInfoLayout = paymentSheet.getBinding().addressInfoLayout;
                // Checked hides the address layout and fills the address fields; unchecked shows
                // the layout again and clears the fields.
                addressInfoLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);

                if (isChecked) {
                    paymentSheet.fillAddressFields();
                } else {
                    paymentSheet.clearAddressFields();
                }
                return;
            }
            // Default covers kind 3 and any other value, so target must be a MoneyFormBottomSheet
            // here.
            default: {
                MoneyFormBottomSheet moneySheet = (MoneyFormBottomSheet) target;
                EditText inputEditText;
                Context context;
                int tintColor;
                // Checked disables and empties the input and greys its hint and tint; unchecked
                // re-enables it with a black hint and app_color tint, but the emptied text is not
                // restored.
                if (isChecked) {
                    moneySheet.binding.inputEditText.setEnabled(false);
                    moneySheet.binding.inputEditText.setText("");
                    moneySheet.binding.inputEditText.setHintTextColor(moneySheet.getResources().getColor(R.color.gray));
                    inputEditText = moneySheet.binding.inputEditText;
                    context = moneySheet.requireContext();
                    tintColor = R.color.gray_D9;
                } else {
                    moneySheet.binding.inputEditText.setEnabled(true);
                    moneySheet.binding.inputEditText.setHintTextColor(moneySheet.getResources().getColor(R.color.black));
                    inputEditText = moneySheet.binding.inputEditText;
                    context = moneySheet.requireContext();
                    tintColor = R.color.app_color;
                }
                inputEditText.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, tintColor));

                // Called in both cases, after the input's enabled state, hint colour and tint have
                // been updated.
                moneySheet.refresh();
                return;
            }
        }
    }

    public CheckedChangeDispatcher(BarScannerActivity target) {
        kind = 0;
        this.target = target;
    }

    public CheckedChangeDispatcher(ZoomboxUserRegistrationActivity target) {
        kind = 1;
        this.target = target;
    }

    public CheckedChangeDispatcher(OnlinePaymentBottomSheet target) {
        kind = 2;
        this.target = target;
    }

    public CheckedChangeDispatcher(MoneyFormBottomSheet target) {
        kind = 3;
        this.target = target;
    }
}
