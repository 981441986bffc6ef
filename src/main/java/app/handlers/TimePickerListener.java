/*
 * Writes the picked time into the reminder field and the activity's reminderTime, then tells the
 * activity through onTimeChanged.
 */
package app.handlers;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.caltanor.core.activities.ProductListReminderConfigActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final EditText editText;
    public final ProductListReminderConfigActivity activity;

    public TimePickerListener(EditText editText, ProductListReminderConfigActivity productListReminderConfigActivity) {
        this.editText = editText;
        this.activity = productListReminderConfigActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        EditText editText2 = this.editText;
        ProductListReminderConfigActivity productListReminderConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(editText2, "$editText");
        Intrinsics.checkNotNullParameter(productListReminderConfigActivity, "this$0");
        // No zero padding is applied: hour 9 and minute 5 become "9:5", while 14 and 30 become
        // "14:30".
        editText2.setText(hourOfDay + ":" + minute);
        // reminderTime is assigned before onTimeChanged runs, so that call already finds the new
        // value in the field.
        productListReminderConfigActivity.reminderTime = hourOfDay + ":" + minute;
        productListReminderConfigActivity.onTimeChanged();
    }
}
