package orderdetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiHolder;
import app.core.CoreApplication;
import kotlin.Unit;

/**
 * State of the order detail screen: the order shown, its items, its current state (GET
 * orders/{id}) and its capture-up offer. Answers may arrive off the main thread, so the holders
 * are filled with postValue.
 */
public final class OrderDetailModel extends ViewModel {
    public Order order;
    private MutableLiveData<CaptureUpResponse> captureUp;
    private MutableLiveData<List<OrderItem>> orderItems;
    private final MutableLiveData<OrderShowResponse> orderShow = new MutableLiveData<>();

    /**
     * The first access requests the capture-up offer of the shown order (of the last placed
     * order when none is set). A request that cannot be sent leaves the holder empty.
     */
    public final MutableLiveData<CaptureUpResponse> getCaptureUp() {
        if (captureUp == null) {
            captureUp = new MutableLiveData<>();
            int orderId = order != null ? order.getId() : CoreApplication.getDatabase().getInt("LAST_ORDER_ID_V2");
            try {
                ApiHolder.INSTANCE.getApi().capturePayment(String.valueOf(orderId), (CaptureUpResponse response, String error) -> {
                    if (error == null && response != null) {
                        captureUp.postValue(response);
                    }
                    return Unit.INSTANCE;
                });
            } catch (Exception ignored) {
            }
        }
        return captureUp;
    }

    /**
     * The items of the shown order; the first access requests them. A failed request gives an
     * empty list (CaptureUpObserver then says they could not be loaded).
     */
    public final MutableLiveData<List<OrderItem>> getOrderItems() {
        if (orderItems == null) {
            orderItems = new MutableLiveData<>();
            loadOrderItems();
        }
        return orderItems;
    }

    public final void loadOrderItems() {
        if (orderItems == null) {
            orderItems = new MutableLiveData<>();
        }
        ApiHolder.INSTANCE.getApi().fetchOrderItems(order != null ? order.getId() : 0, (items, error) -> {
            orderItems.postValue(items != null ? new ArrayList<>(items) : new ArrayList<>());
            return Unit.INSTANCE;
        });
    }

    /** The order's current state (status, payment, Pix, delivery window); filled by loadOrder. */
    public final MutableLiveData<OrderShowResponse> getOrderShow() {
        return orderShow;
    }

    public final void loadOrder() {
        ApiHolder.INSTANCE.getApi().fetchOrder(order != null ? order.getId() : 0, (response, error) -> {
            if (response != null) {
                orderShow.postValue(response);
            }
            return Unit.INSTANCE;
        });
    }
}
