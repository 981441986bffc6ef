/*
 * Click handler for the two Pix buttons on the payment screen, with behaviour fixed at
 * construction. In one mode it copies the order's Pix code to the system clipboard and confirms
 * with a long toast. In the other it opens a PixPaymentSheet built from the same order's expiry,
 * code, total and number. Both read the order's online-buy info at click time, so they reflect the
 * order object passed in, and both need the fragment attached to a context.
 */
package app.market.products;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.OrderShowResponse;

import java.util.Date;

import app.checkout.PixPaymentSheet;
import kotlin.jvm.internal.Intrinsics;

public final class PixButtonClickListener implements View.OnClickListener {

    /**
     * 0 copies the code and 1 opens the details sheet. It is set only by which constructor is
     * used, and any other value would also reach the sheet branch.
     */
    public final int mode;
    public final OrderShowResponse order;
    public final SectionedProductsFragment fragment;

    /**
     * Fragment first, then order, selects copy mode. The other constructor swaps the parameters to
     * select sheet mode.
     */
    public PixButtonClickListener(SectionedProductsFragment fragment, OrderShowResponse order) {
        this.mode = 0;
        this.fragment = fragment;
        this.order = order;
    }

    public PixButtonClickListener(OrderShowResponse order, SectionedProductsFragment fragment) {
        this.mode = 1;
        this.order = order;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                OrderShowResponse order = this.order;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PixInfo onlineBuy = order.getOnlineBuy();
                String text;
                // A missing online-buy block or a missing code copies an empty string instead of
                // failing.
                if (onlineBuy == null || (text = onlineBuy.getPixQrCode()) == null) {
                    text = "";
                }
                ClipboardManager clipboard = ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("label", text);
                // The clipboard service can be absent. In that case nothing is copied, but the
                // confirmation toast below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(fragment.requireContext(), "C\u00f3digo copiado para a área de transferência", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                OrderShowResponse order = this.order;
                Fragment fragment = this.fragment;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PixInfo onlineBuy = order.getOnlineBuy();
                Date expiresAt = onlineBuy != null ? onlineBuy.getExpiresAt() : null;
                PixInfo onlineBuy1 = order.getOnlineBuy();
                String pixQrCode = onlineBuy1 != null ? onlineBuy1.getPixQrCode() : null;
                PixInfo onlineBuy2 = order.getOnlineBuy();
                Integer expiresIn;
                double expiresInSeconds;
                // Expiry seconds default to 0 when absent, while expiresAt and the code are passed
                // on to the sheet as null.
                if (onlineBuy2 != null && (expiresIn = onlineBuy2.getExpiresIn()) != null) {
                    expiresInSeconds = expiresIn.intValue();
                } else {
                    expiresInSeconds = 0.0;
                }
                double totalPrice = order.getTotalPrice();
                String number = order.getNumber();
                PixPaymentSheet payment = new PixPaymentSheet(expiresAt, pixQrCode, expiresInSeconds, totalPrice, number);
                // The sheet is shown through the host activity's fragment manager under a fixed
                // tag. requireActivity throws if the fragment is detached.
                payment.show(fragment.requireActivity().getSupportFragmentManager(), "Pix Bottom Sheet");
                return;
            }
        }
    }
}
