/*
 * Text-change callback for the custom reminder interval. It reads the typed number, multiplies it
 * by the day length of the period unit selected in the spinner, and stores the result as
 * intervalDays before calling onIntervalChanged. Text that is not an integer sets intervalDays to
 * null.
 */
package app.handlers;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.enums.PeriodUnit;

import app.binding.ReminderConfigBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;

public final class ReminderIntervalHandler extends Lambda implements Function1 {
  public final ProductListReminderConfigActivity activity;

  public ReminderIntervalHandler(ProductListReminderConfigActivity productListReminderConfigActivity) {
    super(1);
    this.activity = productListReminderConfigActivity;
  }

  @Override
  public Object invoke(Object obj) {
    Unit unit;
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "it");
    ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
    List<PeriodUnit> list = productListReminderConfigActivity.periodUnits;
    ReminderConfigBinding reminderConfigBinding = productListReminderConfigActivity.binding;
    if (reminderConfigBinding != null) {
      // The spinner position indexes periodUnits directly, so the spinner entries must be in the
      // same order as that list, and an item must be selected.
      PeriodUnit periodUnit = list.get(reminderConfigBinding.periodSpinner.getSelectedItemPosition());
      Number interval = StringsKt.toIntOrNull(str);
      if (interval != null) {
        // For example, "3" with a 7-day unit stores 21, while "abc" or "" gives null.
        this.activity.intervalDays = Integer.valueOf(interval.intValue() * periodUnit.days);
        unit = Unit.INSTANCE;
      } else {
        unit = null;
      }
      // unit stays null only when parsing failed, which marks the case where the interval is
      // cleared.
      if (unit == null) {
        this.activity.intervalDays = null;
      }
      // Called on both outcomes, so the activity sees a null interval as well as a valid one.
      this.activity.onIntervalChanged();
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
