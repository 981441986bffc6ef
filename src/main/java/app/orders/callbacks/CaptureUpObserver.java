/*
 * LiveData observer for the order detail screen, with two roles chosen by kind. Kind 0 receives a
 * CaptureUpResponse and, only when its status is "pending", reveals the capture-up box, shows the
 * offered price in bold and wires the pause and start buttons to deny and accept the offer. Any
 * other kind receives the order item list: it hides the spinner, fills or refreshes the list and
 * shows a toast when the list is empty. Every binding read throws Kotlin's
 * UninitializedPropertyAccessException if the binding is not yet set.
 */
package app.orders.callbacks;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.adapters.OrderDetailAdapter;
import app.binding.TimerScreenBinding;
import crm.ToastHolder;
import app.format.CurrencyFormatter;
import caltanor.fgl.com.supremo.R;

import java.util.List;

/**
 * Observer untuk layar detail pesanan.
 *
 * <p>Kind {@code 0} menampilkan tawaran capture up yang berstatus {@code pending};
 * kind lain mengisi daftar item pesanan.
 */
public final class CaptureUpObserver implements androidx.lifecycle.Observer {

  public final OrderDetailActivity activity;
  /**
   * 0 for capture-up changes; any other value for order item lists.
   */
  public final int kind;

  public CaptureUpObserver(OrderDetailActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onChanged(Object obj) {
    switch (kind) {
      case 0:{
        OrderDetailActivity activity = this.activity;
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null response or any other status leaves the screen as it is, so an offer already
        // shown stays visible.
        if (captureUpResponse != null && kotlin.jvm.internal.Intrinsics.areEqual(captureUpResponse.getStatus(), "pending")) {
              TimerScreenBinding timerScreenBinding = activity.binding;
              if (timerScreenBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }

              View view = timerScreenBinding.captureUpContainer;
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.captureUpContainer");
              // 0 is View.VISIBLE.
              view.setVisibility(0);
              TimerScreenBinding timerScreenBinding2 = activity.binding;
              if (timerScreenBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }

              // The formatted value is wrapped in bold tags and inserted into the capture_up_price
              // string, and the result is rendered with Html.fromHtml so only the amount appears
              // bold.
              StringBuilder sb = new StringBuilder();
              sb.append("<b>");
              sb.append(CurrencyFormatter.format(Double.valueOf(captureUpResponse.getOrderValue())));
              sb.append("</b>");
              timerScreenBinding2.statusTextView.setText(Html.fromHtml(activity.getString(R.string.capture_up_price, sb.toString())));

              TimerScreenBinding timerScreenBinding3 = activity.binding;
              if (timerScreenBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }

              // Pause denies with action 0 and start accepts with action 1; each new offer
              // replaces the listeners set for an earlier one, and each listener keeps this
              // response.
              timerScreenBinding3.pauseButton.setOnClickListener(
                      new CaptureUpClickListener(activity, captureUpResponse, 0));

              TimerScreenBinding timerScreenBinding4 = activity.binding;
              if (timerScreenBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              timerScreenBinding4.startButton.setOnClickListener(
                      new CaptureUpClickListener(activity, captureUpResponse, 1));
            }
            break;
      }
      default:{
        OrderDetailActivity activity = this.activity;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

              TimerScreenBinding timerScreenBinding = activity.binding;
              if (timerScreenBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // 8 is View.GONE: the spinner hides once any list arrives, even an empty one.
              timerScreenBinding.spinner.setVisibility(8);

              TimerScreenBinding timerScreenBinding2 = activity.binding;
              if (timerScreenBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              RecyclerView.Adapter adapter = timerScreenBinding2.listRecyclerView.getAdapter();

              // The adapter is built only for the first list; later lists only trigger the refresh
              // below on the existing adapter.
              if (adapter == null) {
                TimerScreenBinding timerScreenBinding3 = activity.binding;
                if (timerScreenBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
                RecyclerView recyclerView = timerScreenBinding3.listRecyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "orderItems");
                recyclerView.setAdapter(new OrderDetailAdapter(list));
              }

              TimerScreenBinding timerScreenBinding4 = activity.binding;
              if (timerScreenBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // Read again after the possible setAdapter, so a newly set adapter is refreshed too.
              RecyclerView.Adapter adapter2 = timerScreenBinding4.listRecyclerView.getAdapter();
              if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
              }

              // An empty list leaves the list blank and warns the user with a short toast.
              if (list.isEmpty()) {
                // The shared ToastHolder slot holds at most one toast: the previous one is
                // cancelled and cleared before the new one is made, so toasts do not queue up.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                toast.cancel();
                }
                ToastHolder.toast = null;
                // Duration 0 is Toast.LENGTH_SHORT.
                ToastHolder.toast = Toast.makeText(activity, activity.getString(R.string.naoPossivelRecuperar), 0);
                Toast toast2 = ToastHolder.toast;
                if (toast2 != null) {
                toast2.show();
                }
              }
            }
            break;
    }
  }
}
