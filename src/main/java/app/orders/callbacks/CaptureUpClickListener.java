/*
 * Click handler for the two capture-up buttons on the order detail screen. Both branches send the
 * answer to the marketplace API with the shown order's id and the current capture-up id. Each
 * attaches a callback that shows the matching result dialog.
 */
package app.orders.callbacks;

import android.view.View;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.api.ApiHolder;
import app.core.CoreApplication;
import rc.MarketplaceApi;
import orderdetail.OrderDetailModel;

/**
 * Listener tombol capture up pada layar detail pesanan.
 *
 * <p>Action {@code 0} mengirim jawaban {@code denied} ke API, action lain mengirim
 * {@code accepted}.
 */
public final class CaptureUpClickListener implements View.OnClickListener {

  public final OrderDetailActivity activity;
  public final CaptureUpResponse response;
  /**
   * 0 sends "denied"; any other value, such as the 1 used for the start button, sends "accepted".
   */
  public final int action;

  public CaptureUpClickListener(
      OrderDetailActivity activity,
      CaptureUpResponse response,
      int action) {
    this.action = action;
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0: {
          OrderDetailActivity activity = this.activity;
          CaptureUpResponse response = this.response;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

          OrderDetailModel model = activity.model;
          // A missing model throws Kotlin's UninitializedPropertyAccessException before any
          // request is made.
          if (model == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
              throw null;
          }
          DeniedCaptureAction onDenied = new DeniedCaptureAction(activity, response);
          // Any exception while getting the API or sending the answer is caught and dropped, so
          // the click then ends with no request and no dialog.
          try {
          MarketplaceApi APIExtension = ApiHolder.INSTANCE.getApi();

          CoreApplication companion = CoreApplication.INSTANCE;
          String str = "denied";
          // The order id is the shown order's, whose capture-up the model holds, not the response's.
          int i = model.order.getId();
          CaptureUpResponse current = (CaptureUpResponse) model.getCaptureUp().getValue();

          // When the capture-up LiveData holds no value, 0 is sent as the capture-up id.
          APIExtension.rateProduct(str, i, current != null ? current.getId() : 0, new CaptureAnswerCallback(onDenied));
          } catch (Exception unused) { }
          break;
      }
      default: {
          OrderDetailActivity activity = this.activity;
          CaptureUpResponse response = this.response;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

          OrderDetailModel model = activity.model;
          if (model == null) {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
              throw null;
          }
          AcceptedCaptureAction onAccepted = new AcceptedCaptureAction(activity, response);
          try {
          MarketplaceApi APIExtension = ApiHolder.INSTANCE.getApi();

          CoreApplication companion = CoreApplication.INSTANCE;
          String str = "accepted";
          // Same request as the denied branch, differing only in the answer text and the result
          // action.
          int i = model.order.getId();
          CaptureUpResponse current = (CaptureUpResponse) model.getCaptureUp().getValue();

          APIExtension.rateProduct(str, i, current != null ? current.getId() : 0, new CaptureAnswerCallback(onAccepted));
          } catch (Exception unused) { }
          break;
      }
    }
  }
}
