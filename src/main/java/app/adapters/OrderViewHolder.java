/*
 * Holds an order row's binding, three callbacks that are each invoked with an Order, and a
 * highlighted flag fixed at construction. The binding is kept in the orders field and its root is
 * the view handed to RecyclerView. Each wildcard callback type is narrowed by an unchecked cast,
 * which holds because the functions only receive orders.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import app.util.OrderItemBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
  public final OrderItemBinding orders;
  public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onTertiaryClick;
  public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onSecondaryClick;
  public final kotlin.jvm.functions.Function1<Order, kotlin.Unit> onPrimaryClick;
  public final boolean highlighted;

  public OrderViewHolder(OrderItemBinding binding, kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onPrimaryClick, kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onSecondaryClick,
      kotlin.jvm.functions.Function1<? super Order, kotlin.Unit> onTertiaryClick, boolean highlighted) {
    super(binding.getRoot());
    this.orders = binding;
    this.onPrimaryClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onPrimaryClick;
    this.onSecondaryClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onSecondaryClick;
    this.onTertiaryClick = (kotlin.jvm.functions.Function1<Order, kotlin.Unit>) onTertiaryClick;
    this.highlighted = highlighted;
  }
}
