/*
 * Refreshes a cart screen after one product changes, in one of two modes set by the constructor
 * that was used: kind 0 for CartActivity and kind 1 for OrderEditingCheckoutActivity. Both modes
 * read totals from the ShoppingCart singleton, update the total texts and their accessibility
 * descriptions, then notify the list adapter. If the changed product is still in the cart, only
 * its row at the given position is redrawn; otherwise the whole list is refreshed. Because it
 * writes to views, the task must be run on the UI thread.
 */
package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.CartActivityBinding;
import app.cart.ShoppingCart;
import app.format.CurrencyFormatter;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;

import caltanor.fgl.com.supremo.R;

// Task de atualizacao dos textos e da lista do carrinho de compras apos alterar um produto
public final class CartRefreshTask implements Runnable { public final int kind; public final Object target; public final Product product; public final int position;
    /**
     * Kind 0 selects the CartActivity mode; the target is stored as Object and cast back in run
     * according to kind.
     */
    public CartRefreshTask(CartActivity target, Product product, int position) { this.kind = 0; this.target = target; this.product = product; this.position = position; }
    /**
     * Kind 1 selects the order-editing mode; any kind other than 0 takes the default branch of
     * run.
     */
    public CartRefreshTask(Product product, OrderEditingCheckoutActivity target, int position) { this.kind = 1; this.product = product; this.target = target; this.position = position; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CartActivity ctx = (CartActivity)this.target;
                Product product = this.product;
                int position = this.position;
                ShoppingCart.Companion cart = ShoppingCart.Companion;
                // An empty cart shows the empty-cart layout; any count above zero hides it with
                // GONE, so it takes no space.
                if (cart.getInstance().getItemCount() == 0) {
                    ((RelativeLayout) ctx.binding.emptyCartLayout).setVisibility(View.VISIBLE);
                }
                else {
                    ((RelativeLayout) ctx.binding.emptyCartLayout).setVisibility(View.GONE);
                }
                Button totalButton = (Button) ctx.binding.totalButton;
                totalButton.setText(CurrencyFormatter.format(Double.valueOf(cart.getInstance().getTotalPrice())));

                // The same formatted total goes into the accessibility string, so screen readers
                // announce the value shown on the button.
                String cartTotal = ctx.getResources().getString(R.string.acessibilidadeCarrinhoTotal, CurrencyFormatter.format(Double.valueOf(cart.getInstance().getTotalPrice())));
                ((Button) ctx.binding.totalButton).setContentDescription(cartTotal);
                // updated stays null unless a single-row refresh was issued; null then falls
                // through to a full refresh, which covers a product that was removed from the
                // cart.
                Unit updated = null;
                if (cart.getInstance().getProductById(product.getId()) != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) ctx.binding.itemsRecyclerView).getAdapter();
                    if (adapter != null) {
                        // Only one row is redrawn, so position must be the product's index in the
                        // adapter.
                        adapter.notifyItemRangeChanged(position, 1);
                        updated = Unit.INSTANCE; } }
                if (updated == null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) ctx.binding.itemsRecyclerView).getAdapter();
                    if (adapter != null)
                        adapter.notifyDataSetChanged(); } break; }
            default: {
                Product product = this.product;
                OrderEditingCheckoutActivity activity = (OrderEditingCheckoutActivity)this.target;
                int position = this.position;
                ShoppingCart.Companion cart = ShoppingCart.Companion;
                // Totals are recomputed only while an order is being edited; with no editing order
                // the texts keep their old values and only the list is refreshed.
                Order order = ShoppingCart.editingOrder;
                if (order != null)
                { double subtotal = cart.getInstance().getTotalPrice();
                    // The total is built step by step: subtotal plus delivery tax, plus service
                    // tax, plus custom bag total, minus discounts. Example: subtotal 100, delivery
                    // 10, service 5, bag 2 and discounts 7 give 110, then 115, then 115 + 2 - 7 =
                    // 110.
                    double deliveryTax = order.getDeliveryTax() + subtotal;
                    double serviceTax = order.getServiceTax() + deliveryTax;
                    double totalWithTaxes = order.getCustomBagValueTotal() + serviceTax - order.getTotalDiscounts();
                    CartActivityBinding binding = activity.binding;
                    ((TextView) binding.orderTotalText).setText(CurrencyFormatter.format(Double.valueOf(order.getTotalPrice())));
                    binding = activity.binding;
                    ((TextView) binding.cartTotalText).setText(CurrencyFormatter.format(Double.valueOf(totalWithTaxes)));
                    binding = activity.binding;
                    ((TextView) binding.cartTotalText).setContentDescription(activity.getString(R.string.acessibilidadeCarrinhoTotal, CurrencyFormatter.format(Double.valueOf(totalWithTaxes)))); }
                Unit updated = null;
                // Same single-row-or-full-refresh rule as in the CartActivity branch.
                if (cart.getInstance().getProductById(product.getId()) != null) {
                    CartActivityBinding binding = activity.binding;
                    RecyclerView.Adapter adapter2 = ((RecyclerView) binding.itemsRecyclerView).getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemRangeChanged(position, 1);
                        updated = Unit.INSTANCE; } }
                if (updated == null) {
                    CartActivityBinding binding2 = activity.binding;
                    RecyclerView.Adapter adapter3 = ((RecyclerView) binding2.itemsRecyclerView).getAdapter();
                    if (adapter3 != null)
                        adapter3.notifyDataSetChanged(); } break; } } }
}
