package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.enums.AlertType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;

import app.adapters.OperatingDayAdapter;
import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.checkout.MessageDialog;
import app.core.JsonExtractor;
import app.dialogs.DialogHolder;
import app.handlers.ScheduleResultHandler;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import views.ScheduleBinding;

/**
 * Delivery slot of a scheduled delivery (a delivery method without preparation time). Reached from
 * the cart, and from checkout when orders/create answers 405. GET /markets/{m}/times goes to
 * ScheduleResultHandler, which builds one OperatingDayAdapter per day; a tapped slot goes through
 * ScheduleTimeUpdater into selectedTime. Confirm stores the slot on the current order and goes on
 * to the buyer's details.
 */
public final class ScheduleActivity extends AppCompatActivity {
    public ScheduleBinding binding;
    public final List<OperatingDay> operatingDays = new ArrayList<>();
    public final List<OperatingDayAdapter> dayAdapters = new ArrayList<>();
    /** The slot confirmed before; the day adapters start with it selected. */
    public OperatingTime operatingTime;
    public OperatingTime selectedTime;

    /** Warns that no slot can be used (resId: unavailable_hour or expirated_hour). */
    public static void showErrorMessage(ScheduleActivity activity, int resId) {
        if (activity.isFinishing()) {
            return;
        }
        new MessageDialog(activity, activity.getString(R.string.aviso), AlertType.WARNING, activity.getString(resId), null, null, null).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.confirmButton.setOnClickListener(view -> confirmTime());
        loadTimes();
    }

    public final void loadTimes() {
        DeliveryMethod deliveryMethod = CurrentOrder.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : null;
        int neighborhoodId = ClientAddresss.getInstance().getNeighborhoodId();
        Market market = SessionCache.getMarket();
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        LoadingDialog loading = new LoadingDialog(this, null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        if (!isFinishing()) {
            loading.show();
        }
        ApiHolder.getApi().checkDeliveryAvailability(deliveryMethodId, neighborhoodId > 0 ? neighborhoodId : null, null, marketId,
                new ScheduleResultHandler(this));
    }

    public final void confirmTime() {
        OperatingTime time = selectedTime;
        if (time == null) {
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, R.string.choose_delivery_time, Toast.LENGTH_SHORT);
            ToastHolder.toast.show();
            return;
        }
        operatingTime = time;
        CurrentOrder order = CurrentOrder.getInstance();
        order.setStartDTime(JsonExtractor.toServerFormat(time.getStartTime()));
        order.setEndDTime(JsonExtractor.toServerFormat(time.getEndTime()));
        // CLEAR_TOP: when checkout sent the user here (405), the details screen below is reused.
        Intent intent = new Intent(this, InformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
