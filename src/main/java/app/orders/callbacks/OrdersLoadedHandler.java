/*
 * Observes the list of orders loaded for OrdersActivity. Each change first dismisses the shared
 * loading dialog in DialogHolder if it is showing. An empty list then shows an indefinite Snackbar
 * and leaves the RecyclerView as it was. A non-empty list builds an OrdersAdapter wired to the
 * rating, detail and chat handlers and attaches it with a vertical LinearLayoutManager. The
 * activity's binding must be set before the first non-empty list arrives.
 */
package app.orders.callbacks;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.caltanor.core.orders.activities.OrdersActivity;

import java.util.List;

import adapters.OrdersAdapter;
import databinding.ProductListItemBinding;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.supremo.R;

public final class OrdersLoadedHandler implements androidx.lifecycle.Observer {
    public final OrdersActivity activity;
    /**
     * Passed unchanged to OrdersAdapter as its last argument.
     */
    public final boolean showAllOrders;

    public OrdersLoadedHandler(OrdersActivity ordersActivity, boolean z) {
        this.activity = ordersActivity;
        this.showAllOrders = z;
    }

    @Override
    public final void onChanged(Object obj) {
        OrdersActivity ordersActivity = this.activity;
        boolean z = this.showAllOrders;
        // The observed value must be a non-null List, because isEmpty is called on it below.
        List list = (List) obj;
        int i = OrdersActivity.initMarker;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (list.isEmpty()) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until dismissed or replaced,
            // and the RecyclerView keeps whatever adapter it already had.
            Snackbar.make(ordersActivity.findViewById(R.id.containerPedidos), ordersActivity.getText(R.string.naoFezPedidos), -2).show();
            return;
        }
        OrdersAdapter ordersAdapter = new OrdersAdapter(list, new OrderRatingDialogLauncher(ordersActivity), new OpenOrderDetailHandler(ordersActivity), new OpenOrderChatHandler(ordersActivity), z);
        ProductListItemBinding productListItemBinding = ordersActivity.binding;
        // Each non-empty update installs a new layout manager and a new adapter instead of
        // changing the existing adapter's data.
        if (productListItemBinding != null) {
            ((RecyclerView) productListItemBinding.recyclerView).setLayoutManager(new LinearLayoutManager(ordersActivity, 1, false));
            ProductListItemBinding productListItemBinding2 = ordersActivity.binding;
            if (productListItemBinding2 != null) {
                ((RecyclerView) productListItemBinding2.recyclerView).setAdapter(ordersAdapter);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
