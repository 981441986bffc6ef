/*
 * Radio-group listener for the reminder setup screen that turns the chosen frequency into a day
 * count on the activity. The three fixed choices set intervalDays to 30, 15 or 7 and hide the
 * custom-interval field. Any other button shows that field, filled in with the current day count
 * when one is set. Every change ends with onIntervalChanged.
 */
package app.handlers;

import android.widget.RadioGroup;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import app.binding.ReminderConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;

public final class ReminderFrequencyListener implements RadioGroup.OnCheckedChangeListener {
  public final ProductListReminderConfigActivity activity;

  public ReminderFrequencyListener(ProductListReminderConfigActivity productListReminderConfigActivity) {
    this.activity = productListReminderConfigActivity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
    int state = ProductListReminderConfigActivity.DEFAULT_STATE;
    Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
    // The checked id is compared with the resource ids in order; the first match wins, and any
    // unmatched id falls through to the custom branch.
    if (i == R.id.monthly) {
      productListReminderConfigActivity.intervalDays = 30;
      ReminderConfigBinding reminderConfigBinding = productListReminderConfigActivity.binding;
      if (reminderConfigBinding != null) {
        // 4 is View.INVISIBLE: the field is hidden but keeps its space, so the layout below it
        // does not move.
        reminderConfigBinding.customIntervalContainer.setVisibility(4);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else if (i == R.id.biweekly) {
      productListReminderConfigActivity.intervalDays = 15;
      ReminderConfigBinding reminderConfigBinding2 = productListReminderConfigActivity.binding;
      if (reminderConfigBinding2 != null) {
        reminderConfigBinding2.customIntervalContainer.setVisibility(4);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else if (i == R.id.weekly) {
      productListReminderConfigActivity.intervalDays = 7;
      ReminderConfigBinding reminderConfigBinding3 = productListReminderConfigActivity.binding;
      if (reminderConfigBinding3 != null) {
        reminderConfigBinding3.customIntervalContainer.setVisibility(4);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      ReminderConfigBinding reminderConfigBinding4 = productListReminderConfigActivity.binding;
      if (reminderConfigBinding4 != null) {
        // 0 is View.VISIBLE. This branch does not change intervalDays. For example, switching from
        // weekly leaves 7 and fills in "7".
        reminderConfigBinding4.customIntervalContainer.setVisibility(0);
        Number number = productListReminderConfigActivity.intervalDays;
        // When intervalDays is null, nothing is filled in and the field keeps its current text.
        if (number != null) {
          int intValue = number.intValue();
          ReminderConfigBinding reminderConfigBinding5 = productListReminderConfigActivity.binding;
          if (reminderConfigBinding5 != null) {
            reminderConfigBinding5.customIntervalInput.setText(String.valueOf(intValue));
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    // Runs after every branch, including the custom one, where the value may be unchanged or null.
    productListReminderConfigActivity.onIntervalChanged();
  }
}
