package com.caltanor.core.activities;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caltanor.core.enums.PeriodUnit;
import com.caltanor.core.enums.ReminderFrequency;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.ApiHolder;
import app.binding.ReminderConfigBinding;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.handlers.ReminderFrequencyListener;
import app.handlers.ReminderIntervalHandler;
import app.handlers.ReminderQuantityListener;
import app.handlers.ReminderScheduleHandler;
import app.handlers.TimePickerListener;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * A list's reminder (extra "list_id"): every intervalDays days (weekly, biweekly, monthly or
 * "a cada" n periods) and/or on selectedWeekday, at the send time frequencyLabel ("H:m"). Loaded
 * with GET caltanor_market_lists/{id}/get_reminder (ReminderScheduleHandler), saved with POST
 * caltanor_market_lists/{id}/market_list_reminders/save.
 */
public final class ProductListReminderConfigActivity extends AppCompatActivity {
    public static int DEFAULT_STATE = 0;

    public ReminderConfigBinding binding;
    public Integer intervalDays;
    /** The period spinner's units, as multipliers (ReminderQuantityListener) ... */
    public final List<ReminderFrequency> frequencies = Arrays.asList(ReminderFrequency.values());
    /** ... and as days (ReminderIntervalHandler); both lists follow the same order. */
    public final List<PeriodUnit> periodUnits = Arrays.asList(PeriodUnit.values());
    /** The send time, as loaded or as last picked. */
    public String frequencyLabel = "";
    public Integer selectedWeekday;
    public String reminderTime = "";
    private int listId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listId = getIntent().getIntExtra("list_id", 0);
        binding = ReminderConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.config_reminder);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.frequencyRadioGroup.setOnCheckedChangeListener(new ReminderFrequencyListener(this));
        binding.periodSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, periodUnits));
        // The custom interval's input and unit count only while it is shown, so clearing or
        // filling them from code does not undo a preset.
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.quantityLayout.getVisibility() == View.VISIBLE) {
                    new ReminderIntervalHandler(ProductListReminderConfigActivity.this).invoke(s.toString());
                }
            }
        });
        binding.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (binding.quantityLayout.getVisibility() == View.VISIBLE) {
                    new ReminderQuantityListener(ProductListReminderConfigActivity.this).invoke(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // One weekday at most: a tap selects that day alone, a second tap clears it.
        binding.weekdaysPicker.setOnWeekdaysChangeListener((view, clickedDay, selectedDays) -> {
            selectedWeekday = selectedDays.contains(clickedDay) ? Integer.valueOf(clickedDay) : null;
            binding.weekdaysPicker.setSelectedDays(selectedWeekday != null ? Collections.singletonList(clickedDay) : Collections.emptyList());
            updateSummary();
        });

        ApiHolder.getApi().fetchDeliverySlots(listId, new ReminderScheduleHandler(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Saving needs a time and an interval or a weekday. */
    public final void updateSummary() {
        boolean hasTime = frequencyLabel != null && !frequencyLabel.isEmpty();
        findViewById(R.id.saveReminderButton).setEnabled(hasTime && (intervalDays != null || selectedWeekday != null));
    }

    public final void onIntervalChanged() {
        updateSummary();
    }

    public final void onTimeChanged() {
        frequencyLabel = reminderTime;
        updateSummary();
    }

    public final void clearWeekdays() {
        binding.weekdaysPicker.setSelectedDays(Collections.emptyList());
    }

    public final void resetQuantity() {
        binding.quantityInput.setText("");
        binding.periodSpinner.setSelection(0);
    }

    /** A tap on the time field: picks the send time, starting from the current one. */
    public final void pickTime(View view) {
        int hour = 9;
        int minute = 0;
        String[] parts = frequencyLabel != null ? frequencyLabel.split(":") : new String[0];
        try {
            if (parts.length >= 2) {
                hour = Integer.parseInt(parts[0].trim());
                minute = Integer.parseInt(parts[1].trim());
            }
        } catch (NumberFormatException e) {
            // An unreadable time starts the picker at 9:00.
        }
        new TimePickerDialog(this, new TimePickerListener(binding.frequencyText, this), hour, minute, true).show();
    }

    public final void saveReminder(View view) {
        (DialogHolder.dialog = new LoadingDialog(this, null)).setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        ApiHolder.getApi().updateCartItemQuantity(listId, selectedWeekday, intervalDays, frequencyLabel, error -> {
            if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                DialogHolder.dialog.dismiss();
            }
            if (ToastHolder.toast != null) {
                ToastHolder.toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this, error == null ? getString(R.string.reminder_saved)
                    : "Ocorreram erros ao salvar o lembrete (" + error + ")", Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            if (error == null) {
                finish();
            }
            return Unit.INSTANCE;
        });
    }
}
