/*
 * Expands or collapses one coupon in the discounts list when a position is reported. It flips that
 * item's flag in the activity's shared couponItems list and redraws only that row.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CouponAdapterItem;
import com.caltanor.core.activities.DiscountsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponToggleCallback extends Lambda implements Function1 {
    public final DiscountsActivity activity;
    public final RecyclerView recyclerView;

    @Override
    public Object invoke(Object p1) {
        // The position must be a valid index into couponItems; an out-of-range value makes
        // List.get throw.
        int integer = ((Number) p1).intValue();
        CouponAdapterItem item = (CouponAdapterItem) this.activity.couponItems.get(integer);
        item.isExpanded = !item.isExpanded;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            // A range of one starting at the position refreshes just the toggled row. Nothing is
            // redrawn while the RecyclerView has no adapter.
            adapter.notifyItemRangeChanged(integer, 1);
        }

        return Unit.INSTANCE;
    }

    public CouponToggleCallback(DiscountsActivity discountsActivity, RecyclerView recyclerView) {
        super(1);
        this.activity = discountsActivity;
        this.recyclerView = recyclerView;
    }
}
