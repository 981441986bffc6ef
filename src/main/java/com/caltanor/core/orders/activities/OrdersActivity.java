package com.caltanor.core.orders.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.orders.callbacks.OrdersLoadedHandler;
import crm.ToastHolder;
import databinding.ProductListItemBinding;
import kotlin.Unit;

/**
 * The customer's orders (GET orders by phone number and brand), opened from the main menu.
 * OrdersLoadedHandler fills the list from `orders`; each row rates the order (OrderRatingDialog,
 * then the market's custom review), opens its detail or its chat. RefreshOrdersHandler and
 * ReviewSubmitResultHandler reload it through loadOrders.
 */
public final class OrdersActivity extends AppCompatActivity {
    public static int initMarker;

    public ProductListItemBinding binding;
    /** The last list loaded; an empty list when the request failed. */
    public final MutableLiveData<List<Order>> orders = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductListItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orders.observe(this, new OrdersLoadedHandler(this, true));
        loadOrders();
    }

    /** Shows the loading dialog (OrdersLoadedHandler closes it) and requests the orders. */
    public final void loadOrders() {
        LoadingDialog loadingDialog = new LoadingDialog(this, null);
        DialogHolder.dialog = loadingDialog;
        loadingDialog.setCancelable(false);
        if (!isFinishing()) {
            loadingDialog.show();
        }
        String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
        if (phone.isEmpty()) {
            String telephone = UserProfile.Companion.getCurrent().getTelephone();
            phone = telephone != null ? ApiRequestKt.stripMask(telephone) : "";
        }
        int brandId = AppConfigHolder.Companion.getInstance().config.brandId;
        ApiHolder.INSTANCE.getApi().fetchOrders(phone, brandId, (list, error) -> {
            if (error != null) {
                runOnUiThread(() -> showError(error));
            }
            orders.postValue(list != null ? new ArrayList<>(list) : new ArrayList<>());
            return Unit.INSTANCE;
        });
    }

    private void showError(String error) {
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, error, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
