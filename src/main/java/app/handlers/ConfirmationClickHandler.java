/*
 * Handles the two Pix buttons on the order confirmation screen, which are told apart by the type
 * passed in. Type 0 opens a PixPaymentSheet built from the CurrentOrder singleton: expiry date, QR
 * code, seconds until expiry, total price and order number. Any other type copies the Pix QR code
 * to the clipboard and shows a confirmation toast. Both branches read PixInfo fresh from
 * CurrentOrder on each click, so they show whatever the order holds at that moment.
 */
package app.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Date;

import app.checkout.PixPaymentSheet;

public final class ConfirmationClickHandler implements View.OnClickListener {
    /**
     * Only 0 is checked; 1, -1 or any other value all take the copy-to-clipboard branch.
     */
    public final int type;
    public final ConfirmationActivity activity;

    @Override
    public final void onClick(View v) {
        int type = this.type;
        // Shared null fallback for the QR code in both branches when the order has no PixInfo.
        String missingQrCode = null;
        switch (type) {
            case 0:
                {
                    ConfirmationActivity activity = this.activity;
                    // Each value re-reads PixInfo from the singleton and falls back to null when
                    // it is absent.
                    PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                    Date expiresAt = pixInfo != null ? pixInfo.getExpiresAt() : null;
                    PixInfo pixInfo1 = CurrentOrder.Companion.getInstance().getPixInfo();
                    String pixQrCode = pixInfo1 != null ? pixInfo1.getPixQrCode() : missingQrCode;
                    PixInfo pixInfo2 = CurrentOrder.Companion.getInstance().getPixInfo();
                    Integer expiresIn;
                    double expiresInValue;
                    // A missing PixInfo or a null expiresIn both give 0.0; an expiresIn of 300
                    // becomes 300.0.
                    if (pixInfo2 != null && (expiresIn = pixInfo2.getExpiresIn()) != null) {
                        expiresInValue = expiresIn.intValue();
                    } else {
                        expiresInValue = 0.0;
                    }
                    double totalPrice = CurrentOrder.Companion.getInstance().getTotalPrice();
                    String orderNumber = CurrentOrder.Companion.getInstance().getOrderNumber();
                    new PixPaymentSheet(expiresAt, pixQrCode, expiresInValue, totalPrice, orderNumber).show(activity.getSupportFragmentManager(), "Pix bottom sheet");
                    return;
                }
            default:
                {
                    ConfirmationActivity activity = this.activity;
                    PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                    String pixQrCode = pixInfo != null ? pixInfo.getPixQrCode() : missingQrCode;
                    // The clip is only set when the clipboard service is found, but the toast
                    // below is shown either way.
                    ClipboardManager clipboard = androidx.core.content.ContextCompat.getSystemService(activity, ClipboardManager.class);
                    ClipData clip = ClipData.newPlainText("label", pixQrCode);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, "Código copiado para a área de transferência", 1).show();
                    return;
                }
        }
    }

    public ConfirmationClickHandler(ConfirmationActivity confirmationActivity, int type) {
        this.type = type;
        this.activity = confirmationActivity;
    }
}
