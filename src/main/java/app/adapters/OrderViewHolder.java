package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import app.util.OrderItemBinding;

/**
 * Holds an order row's binding and its three per-order click callbacks. The callbacks are narrowed
 * from "? super Order" to Order; this is sound because they only ever receive an Order.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
  public final OrderItemBinding orders;
  public final je.l_2<Order, zd.n_2> onTertiaryClick;
  public final je.l_2<Order, zd.n_2> onSecondaryClick;
  public final je.l_2<Order, zd.n_2> onPrimaryClick;
  public final boolean highlighted;

  public OrderViewHolder(OrderItemBinding binding, je.l_2<? super Order, zd.n_2> onPrimaryClick, je.l_2<? super Order, zd.n_2> onSecondaryClick,
      je.l_2<? super Order, zd.n_2> onTertiaryClick, boolean highlighted) {
    super(binding.getRoot());
    this.orders = binding;
    // Unchecked cast. A callback accepting any supertype of Order can still be stored and invoked
    // as taking Order.
    this.onPrimaryClick = (je.l_2<Order, zd.n_2>) onPrimaryClick;
    this.onSecondaryClick = (je.l_2<Order, zd.n_2>) onSecondaryClick;
    this.onTertiaryClick = (je.l_2<Order, zd.n_2>) onTertiaryClick;
    this.highlighted = highlighted;
  }
}
