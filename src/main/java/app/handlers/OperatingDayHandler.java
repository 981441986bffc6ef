/*
 * Result callback for a store's operating days, taking the day list, a second string and an error
 * string. On success it turns the list into schedule text with
 * OperatingDay.Companion.toScheduleText and shows it in the operating-hours view. On error it
 * shows the error text as a long toast, replacing any toast held in ToastHolder.
 */
package app.handlers;

import android.widget.TextView;
import android.widget.Toast;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.OperatingDay;

import app.binding.ScreenBinding;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OperatingDayHandler extends Lambda implements Function3 {
  public final MarketInfoActivity activity;

  public OperatingDayHandler(MarketInfoActivity marketInfoActivity) {
    super(3);
    this.activity = marketInfoActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    List list = (List) obj;
    String str = (String) obj2;
    String error = (String) obj3;
    if (error == null) {
      ScreenBinding binding = this.activity.binding;
      // Throws if the screen binding is not assigned yet.
      if (binding != null) {
        ((TextView) binding.operatingHoursText).setText(OperatingDay.Companion.toScheduleText(list));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      MarketInfoActivity marketInfoActivity = this.activity;
      Intrinsics.checkNotNullParameter(marketInfoActivity, "context");
      Toast toast = ToastHolder.toast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.toast = null;
      // Duration 1 is Toast.LENGTH_LONG, and the raw error string is what the user sees.
      Toast makeText = Toast.makeText(marketInfoActivity, error, 1);
      ToastHolder.toast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
