/*
 * Result callback for a store's payment types. On success it converts the list with
 * PaymentType.Companion.toItems and shows it through a new PaymentTypeAdapter2 on the
 * payment-types RecyclerView. On error it shows the error as a long toast through the shared
 * ToastHolder slot.
 */
package app.handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.PaymentType;

import app.adapters.PaymentTypeAdapter2;
import app.binding.ScreenBinding;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PaymentTypesHandler extends Lambda implements Function2 {
  public final MarketInfoActivity activity;

  public PaymentTypesHandler(MarketInfoActivity marketInfoActivity) {
    super(2);
    this.activity = marketInfoActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    List list = (List) obj;
    String error = (String) obj2;
    // The list must be non-null even when the call failed. This check runs before the error is
    // examined, so a null list throws NullPointerException instead of showing the toast.
    Intrinsics.checkNotNullParameter(list, "paymentTypes");
    if (error == null) {
      // A new adapter is built on every successful result and replaces any earlier one instead of
      // updating it.
      PaymentTypeAdapter2 paymentTypeAdapter2 = new PaymentTypeAdapter2(PaymentType.Companion.toItems(list), null, 2);
      ScreenBinding binding = this.activity.binding;
      if (binding != null) {
        ((RecyclerView) binding.paymentTypesRecyclerView).setAdapter(paymentTypeAdapter2);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      MarketInfoActivity marketInfoActivity = this.activity;
      Intrinsics.checkNotNullParameter(marketInfoActivity, "context");
      Toast toast = ToastHolder.toast;
      if (toast != null) {
        // The old toast is cancelled first, so only the newest error stays on screen.
        toast.cancel();
      }
      ToastHolder.toast = null;
      Toast makeText = Toast.makeText(marketInfoActivity, error, 1);
      ToastHolder.toast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
