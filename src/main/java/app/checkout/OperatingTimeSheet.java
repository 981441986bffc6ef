package app.checkout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.adapters.OperatingDayAdapter;
import app.api.ApiHolder;
import app.dialogs.DialogHolder;
import app.listeners.ActionClickListener;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sheet to reschedule the delivery of a placed order. On show it fetches the market's times for
 * that order (OperatingDaysLoader fills the grid, OperatingTimeSelector records the tapped slot
 * and enables confirm). Confirm goes to ActionClickListener, which hands selectedTime to callback
 * and closes the sheet.
 */
public final class OperatingTimeSheet extends BottomSheetDialog {
    public final Context context;
    public final Order order;
    public final Function1<OperatingTime, Unit> callback;
    public final Views binding;
    public final List<OperatingDay> days = new ArrayList<>();
    public final List<OperatingDayAdapter> adapters = new ArrayList<>();
    public OperatingTime selectedTime;

    /** The sheet's views, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final TextView titleTextView;
        public final RecyclerView recyclerView;
        public final Button confirmButton;

        public Views(Context context) {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);

            titleTextView = new TextView(context);
            titleTextView.setText(R.string.change_delivery_time);
            titleTextView.setTextSize(18f);
            titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
            titleTextView.setGravity(Gravity.CENTER);
            root.addView(titleTextView);

            recyclerView = new RecyclerView(context);
            LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
            listParams.topMargin = padding;
            root.addView(recyclerView, listParams);

            confirmButton = new Button(context);
            confirmButton.setText(R.string.confirmar);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = padding;
            root.addView(confirmButton, buttonParams);
        }
    }

    public OperatingTimeSheet(Context context, Order order, Function1<? super OperatingTime, Unit> callback) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.context = context;
        this.order = order;
        this.callback = (Function1<OperatingTime, Unit>) callback;
        binding = new Views(context);
        // Disabled until a time is tapped; OperatingTimeSelector then enables and tints it.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(new ActionClickListener(this));
        setContentView(binding.root);
    }

    @Override
    public void show() {
        super.show();
        // The loading dialog goes into DialogHolder; OperatingDaysLoader dismisses it.
        LoadingDialog loading = new LoadingDialog(context, null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        loading.show();
        // The order id marks the request as a reschedule, so the server offers times for it.
        ApiHolder.INSTANCE.getApi().checkDeliveryAvailability(null, null, order.getId(),
                String.valueOf(order.getMarketId()), new OperatingDaysLoader(this));
    }
}
