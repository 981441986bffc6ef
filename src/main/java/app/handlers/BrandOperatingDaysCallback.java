/*
 * Second step of the brand info loading chain. It receives the operating days from the delivery
 * availability check, writes them under a fixed heading into the operating days text view, then
 * requests the brand's reviews with ReviewsLoadedHandler. On error it dismisses the shared
 * progress dialog and shows the error as a long toast, replacing any earlier toast, and makes no
 * further request.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import caltanor.fgl.com.supremo.databinding.BrandInfoActivityBinding;
import app.dialogs.DialogHolder;
import app.api.ApiHolder;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.OperatingDay;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BrandOperatingDaysCallback extends Lambda implements Function3 {
    public final BrandInfoActivity activity;
    public final String brandId;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        List operatingDays = (List) p1;
        String message = (String) p2;
        String errors = (String) p3;
        // Success is signalled only by a null error string; the operating days list is handed to
        // OperatingDay's formatter as received.
        if (errors == null) {
            BrandInfoActivityBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The heading ends in a newline, so the formatted days start on their own line.
            binding.operatingDaysText.setText(new StringBuilder("Próximos horários:\n")
                    .append(OperatingDay.Companion.format(operatingDays)).toString());
            BrandInfoActivity brandInfoActivity = this.activity;
            String brandId = this.brandId;
            // The brand id captured at construction is reused, so the reviews belong to the same
            // brand whose days were just shown.
            ApiHolder.INSTANCE.getApi().fetchReviews(brandId, new ReviewsLoadedHandler(brandInfoActivity));
        } else {
            Dialog p0 = DialogHolder.dialog;
            if (p0 != null && p0.isShowing()) {
                Dialog p0_2 = DialogHolder.dialog;
                if (p0_2 != null) {
                    p0_2.dismiss();
                }
            }

            BrandInfoActivity context = this.activity;
            // The previous shared toast is cancelled and cleared first, so only the new error
            // toast stays visible.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, errors, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }

    public BrandOperatingDaysCallback(BrandInfoActivity brandInfoActivity, String brandId) {
        super(3);
        this.activity = brandInfoActivity;
        this.brandId = brandId;
    }
}
