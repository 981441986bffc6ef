package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapters.OrderActionClickListener;
import app.adapters.OrderViewHolder;
import app.format.CurrencyFormatter;
import app.util.OrderItemBinding;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The customer's orders (OrdersActivity): number, status, date and total of each, with a button to
 * rate it (only while the order awaits a rating), to open its chat and to open its detail (also a
 * tap on the card). The callbacks go to OrderViewHolder in that order: rate, detail, chat, which
 * OrderActionClickListener runs as modes 0, 1 and 2. Without showAllOrders, cancelled orders are
 * left out.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<OrderViewHolder> {
    public final List<Order> orders;
    public final Function1<? super Order, Unit> onRate;
    public final Function1<? super Order, Unit> onOpenDetail;
    public final Function1<? super Order, Unit> onOpenChat;
    public final boolean showAllOrders;

    public OrdersAdapter(List<Order> orders, Function1<? super Order, Unit> onRate, Function1<? super Order, Unit> onOpenDetail,
            Function1<? super Order, Unit> onOpenChat, boolean showAllOrders) {
        this.onRate = onRate;
        this.onOpenDetail = onOpenDetail;
        this.onOpenChat = onOpenChat;
        this.showAllOrders = showAllOrders;
        List<Order> shown = new ArrayList<>();
        for (Order order : orders) {
            if (showAllOrders || !"canceled".equals(order.getStatus())) {
                shown.add(order);
            }
        }
        this.orders = shown;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding, onRate, onOpenDetail, onOpenChat, showAllOrders);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Order order = orders.get(position);
        OrderItemBinding binding = holder.orders;
        Context context = binding.getRoot().getContext();
        binding.numberTextView.setText(context.getString(R.string.order_number, order.getNumber()));
        String status = order.getStatusDisplayName() != null ? order.getStatusDisplayName() : order.getStatus();
        binding.statusTextView.setText(status != null ? status : "");
        String createdAt = formatDate(order.getCreatedAt());
        binding.dateTextView.setText(createdAt.isEmpty() ? "" : context.getString(R.string.orders_created_at, createdAt));
        binding.totalTextView.setText(CurrencyFormatter.format(order.getTotalPrice()));
        binding.rateButton.setVisibility(order.getCanRate() ? View.VISIBLE : View.GONE);
        binding.rateButton.setOnClickListener(new OrderActionClickListener(holder, order, 0));
        binding.detailButton.setOnClickListener(new OrderActionClickListener(holder, order, 1));
        binding.getRoot().setOnClickListener(new OrderActionClickListener(holder, order, 1));
        binding.chatButton.setOnClickListener(new OrderActionClickListener(holder, order, 2));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * A server time ("2024-05-10T14:30:00-03:00") as "10/05/2024 14:30", in the time the server
     * wrote; empty for null, and the text itself when it cannot be read.
     */
    public static String formatDate(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) {
            return "";
        }
        String text = serverTime.replace(' ', 'T');
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
            SimpleDateFormat out = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("pt", "BR"));
            return out.format(in.parse(text.length() > 16 ? text.substring(0, 16) : text));
        } catch (ParseException e) {
            return serverTime;
        }
    }
}
