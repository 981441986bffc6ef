package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import java.util.List;

import app.adapters.OrderActionClickListener;
import app.adapters.OrderViewHolder;
import app.format.CurrencyFormatter;
import app.util.OrderItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the orders screen: each shows the order's number and total, with buttons to rate the
 * order, open its detail screen and open its chat. Tapping the row also opens the detail screen.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<OrderViewHolder> {
    private static final String TAG_NUMBER = "order_number";
    private static final String TAG_TOTAL = "order_total";
    private static final String TAG_RATE = "order_rate";
    private static final String TAG_DETAIL = "order_detail";
    private static final String TAG_CHAT = "order_chat";

    public final List<Order> orders;
    public final Function1<? super Order, Unit> onRate;
    public final Function1<? super Order, Unit> onOpenDetail;
    public final Function1<? super Order, Unit> onOpenChat;
    public final boolean showAllOrders;

    public OrdersAdapter(List<Order> orders, Function1<? super Order, Unit> onRate, Function1<? super Order, Unit> onOpenDetail,
            Function1<? super Order, Unit> onOpenChat, boolean showAllOrders) {
        this.orders = orders;
        this.onRate = onRate;
        this.onOpenDetail = onOpenDetail;
        this.onOpenChat = onOpenChat;
        this.showAllOrders = showAllOrders;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // The card of the row layout is filled here: two lines of text and a row of buttons.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(textView(context, TAG_NUMBER, 16));
        content.addView(textView(context, TAG_TOTAL, 14));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(context, TAG_RATE, "Avaliar"));
        buttons.addView(button(context, TAG_DETAIL, "Detalhes"));
        buttons.addView(button(context, TAG_CHAT, "Chat"));
        content.addView(buttons);
        binding.getRoot().addView(content);
        // The holder keeps the callbacks in this order: primary rates, secondary opens the
        // detail screen, tertiary opens the chat.
        return new OrderViewHolder(binding, onRate, onOpenDetail, onOpenChat, showAllOrders);
    }

    private static TextView textView(Context context, String tag, float sizeSp) {
        TextView textView = new TextView(context);
        textView.setTag(tag);
        textView.setTextSize(sizeSp);
        return textView;
    }

    private static Button button(Context context, String tag, String text) {
        Button button = new Button(context);
        button.setTag(tag);
        button.setText(text);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        Order order = orders.get(position);
        View root = holder.orders.getRoot();
        ((TextView) root.findViewWithTag(TAG_NUMBER)).setText("Pedido " + order.getNumber());
        ((TextView) root.findViewWithTag(TAG_TOTAL)).setText("Total: " + CurrencyFormatter.format(order.getTotalPrice()));
        root.findViewWithTag(TAG_RATE).setOnClickListener(new OrderActionClickListener(holder, order, 0));
        root.findViewWithTag(TAG_DETAIL).setOnClickListener(new OrderActionClickListener(holder, order, 1));
        root.findViewWithTag(TAG_CHAT).setOnClickListener(new OrderActionClickListener(holder, order, 2));
        root.setOnClickListener(new OrderActionClickListener(holder, order, 1));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
