/*
 * Handles the coupon list response on the discounts screen. The shared progress dialog is
 * dismissed first in every case. A non-empty list with no error is wrapped into CouponAdapterItem
 * rows, appended to the activity's couponItems and shown through a new ItemAdapter, whose tap
 * callback is CouponToggleCallback. An error shows its own text as a long toast. A missing or
 * empty list with no error shows a fixed no-coupons message instead. Either toast replaces the
 * earlier one held in ToastHolder.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapterItem;
import app.adapters.ItemAdapter;
import app.dialogs.DialogHolder;
import app.layout.BottomSheetBinding;
import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.model.Coupon;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class CouponsLoadCallback extends Lambda implements Function2 {
    public final DiscountsActivity activity;

    @Override
    public Object invoke(Object p1, Object p2) {
        List loadedCoupons = (List) p1;
        String error = (String) p2;
        Dialog p0 = DialogHolder.dialog;
        if (p0 != null && p0.isShowing()) {
            Dialog p0_2 = DialogHolder.dialog;
            if (p0_2 != null) {
                p0_2.dismiss();
            }
        }

        // All three conditions must hold. An error wins even if coupons arrived, and a null or
        // empty list with no error falls through to the no-coupons toast.
        if (error == null && loadedCoupons != null && !loadedCoupons.isEmpty()) {
            DiscountsActivity discountsActivity = this.activity;
            List adapterItems = discountsActivity.couponItems;
            // collectionSizeOrDefault gives the list's size when it is a collection, else 10, so
            // the new list is sized for the coupons up front.
            ArrayList<CouponAdapterItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loadedCoupons, 10));
            for (Coupon coupon : (List<Coupon>) loadedCoupons) {
                // Every coupon starts collapsed (false); CouponToggleCallback flips this later.
                newItems.add(new CouponAdapterItem(coupon, false, 2));
            }
            // The new rows are appended to whatever couponItems already holds rather than
            // replacing it.
            adapterItems.addAll(newItems);

            BottomSheetBinding binding = discountsActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            RecyclerView recyclerView = (RecyclerView) binding.promotionRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.promotionReciclerview");
            // The adapter gets the activity's own list, so the positions and flags
            // CouponToggleCallback changes are the same items the adapter draws.
            recyclerView.setAdapter(new ItemAdapter(discountsActivity.couponItems, new CouponToggleCallback(discountsActivity, recyclerView), 1));
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(discountsActivity, 1, false));
        } else {
            Toast toast;
            // With an error present, the error text becomes the toast even if a list also arrived.
            if (error != null) {
                DiscountsActivity context = this.activity;
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                ToastHolder.toast = null;
                toast = Toast.makeText(context, error, 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                DiscountsActivity context = this.activity;
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                ToastHolder.toast = null;
                toast = Toast.makeText(context, "Você ainda não possui cupons de desconto.", 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public CouponsLoadCallback(DiscountsActivity discountsActivity) {
        super(2);
        this.activity = discountsActivity;
    }
}
