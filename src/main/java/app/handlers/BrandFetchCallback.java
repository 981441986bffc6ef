/*
 * Handles the result of a brand's payment-type request on the brand info screen. On success it
 * fills the payment types list, then starts a delivery availability request whose result goes to
 * BrandOperatingDaysCallback, which in turn requests reviews. On failure it closes the shared
 * progress dialog held in DialogHolder and swaps the shared toast in ToastHolder for one showing
 * the error text. The activity's binding must already be set, otherwise a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentTypeAdapter2;
import app.adapters.PaymentTypeItem;
import caltanor.fgl.com.supremo.databinding.BrandInfoActivityBinding;
import app.dialogs.DialogHolder;
import app.api.ApiHolder;
import rc.MarketplaceApi;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.PaymentType;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Two-argument Kotlin function object: the caller passes the payment type list first and a
 * nullable error string second.
 */
public final class BrandFetchCallback extends Lambda implements Function2 {
    public final BrandInfoActivity activity;
    public final String brandId;

    @Override
    public Object invoke(Object p1, Object p2) {
        List paymentTypes = (List) p1;
        String errors = (String) p2;
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        // A null error string means success. Any non-null value, even an empty one, takes the
        // error branch and becomes the toast text.
        if (errors == null) {
            List<PaymentTypeItem> items = PaymentType.Companion.toItems(paymentTypes);
            PaymentTypeAdapter2 adapter = new PaymentTypeAdapter2(items, null, 2);
            BrandInfoActivityBinding binding = this.activity.binding;
            // throwUninitializedPropertyAccessException throws, so the adapter is set only once
            // the activity has assigned its binding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((RecyclerView) binding.paymentTypesList).setAdapter(adapter);
            BrandInfoActivity brandInfoActivity = this.activity;
            binding = brandInfoActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((RecyclerView) binding.paymentTypesList).setLayoutManager(new LinearLayoutManager(brandInfoActivity));
            BrandInfoActivity infoActivity = this.activity;
            String brandId = this.brandId;
            // The delivery check starts only after the list is bound, so payment types, operating
            // days and reviews load one after another, each started from the previous callback.
            MarketplaceApi.MarketApiDefaults.checkDeliveryAvailability(ApiHolder.INSTANCE.getApi(), null, null, null,
                    brandId, new BrandOperatingDaysCallback(infoActivity, brandId), 7, null);
        } else {
            // The progress dialog is dismissed only on this failure path; on success this callback
            // leaves it as it is.
            Dialog p0 = DialogHolder.dialog;
            if (p0 != null && p0.isShowing()) {
                Dialog p0_2 = DialogHolder.dialog;
                if (p0_2 != null) {
                    p0_2.dismiss();
                }
            }

            BrandInfoActivity context = this.activity;
            // Cancelling and clearing the shared toast before making a new one keeps a single
            // toast on screen; duration 1 is Toast.LENGTH_LONG.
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

    public BrandFetchCallback(BrandInfoActivity brandInfoActivity, String brandId) {
        super(2);
        this.activity = brandInfoActivity;
        this.brandId = brandId;
    }
}
