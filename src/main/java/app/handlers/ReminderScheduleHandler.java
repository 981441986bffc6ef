/*
 * Loads a saved shopping-list reminder into the configuration screen. When the fourth argument is
 * null, it stores the interval, label and weekday on the activity and shows the label. It then
 * picks the control that reflects the interval: the weekday picker when no interval is set, the
 * weekly, biweekly or monthly checkbox for 7, 15 or 30 days, and the free quantity field for any
 * other value. The summary is refreshed last. A non-null fourth argument leaves the screen
 * untouched.
 */
package app.handlers;

import android.view.View;

import app.binding.ReminderConfigBinding;
import com.dpro.widgets.WeekdaysPicker;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;

// Callback que preenche a tela com a configuracao carregada do lembrete de lista de compra.
public final class ReminderScheduleHandler extends Lambda implements Function4 {
	public ReminderScheduleHandler(ProductListReminderConfigActivity activity) {
		super(4);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _selectedItem, Object _importTime, Object _text, Object _value) {
		Integer selectedItem = (Integer) _selectedItem;
		Integer importTime = (Integer) _importTime;
		String text = (String) _text;
		String value = (String) _value;

        if (value == null) {
            this.activity.intervalDays = importTime;
            this.activity.frequencyLabel = text;
            ReminderConfigBinding binding2 = this.activity.binding;
            binding2.frequencyText.setText(text);
            this.activity.selectedWeekday = selectedItem;
            // intervalDays is read back right after being set from importTime, so it equals
            // importTime.
            Integer intervalDays = this.activity.intervalDays;
            if (intervalDays == null) {
                this.activity.clearWeekdays();
                // clearWeekdays runs first, so only the saved day ends up selected; with no saved
                // weekday the picker stays empty.
                Integer selectedItem2 = this.activity.selectedWeekday;
                if (selectedItem2 != null) {
                    int weekday = selectedItem2.intValue();
                    ReminderConfigBinding binding3 = this.activity.binding;
                    WeekdaysPicker picker = binding3.weekdaysPicker;
                    picker.setSelectedDays(Collections.singletonList(weekday));
                }
            } else if (intervalDays.intValue() == 7) {
                // For preset intervals, resetQuantity runs and the quantity layout becomes
                // INVISIBLE, so it keeps its space in the layout.
                this.activity.binding.weeklyCheckBox.setChecked(true);
                this.activity.resetQuantity();
                ReminderConfigBinding binding5 = this.activity.binding;
                binding5.quantityLayout.setVisibility(View.INVISIBLE);
            } else if (intervalDays.intValue() == 15) {
                this.activity.binding.biweeklyCheckBox.setChecked(true);
                this.activity.resetQuantity();
                ReminderConfigBinding binding6 = this.activity.binding;
                binding6.quantityLayout.setVisibility(View.INVISIBLE);
            } else if (intervalDays.intValue() != 30) {
                // Any interval other than 7, 15 or 30 counts as custom. The quantity is reset
                // before the loaded value is written, so the loaded value is the one kept.
                // Example: an importTime of 21 puts the raw day count "21" in the input.
                this.activity.resetQuantity();
                ReminderConfigBinding binding7 = this.activity.binding;
                binding7.quantityLayout.setVisibility(View.VISIBLE);
                if (importTime != null) {
                    ReminderConfigBinding binding8 = this.activity.binding;
                    binding8.quantityInput.setText(String.valueOf(importTime.intValue()));
                }
            } else {
                // Exactly 30 days selects the monthly checkbox.
                this.activity.binding.monthlyCheckBox.setChecked(true);
                this.activity.resetQuantity();
                ReminderConfigBinding binding9 = this.activity.binding;
                binding9.quantityLayout.setVisibility(View.INVISIBLE);
            }
            // updateSummary runs once after every branch, so the summary matches the state just
            // loaded.
            this.activity.updateSummary();
        }
        return Unit.INSTANCE; }

	public final ProductListReminderConfigActivity activity;
}
