// Replacement for WeekdaysPicker (com.dpro.widgets), which no registry here serves: seven toggles,
// Sunday to Saturday, whose selected days are java.util.Calendar day constants (SUNDAY = 1 ...).
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekdaysPicker extends LinearLayout {

    public interface OnWeekdaysChangeListener {
        void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays);
    }

    private final TextView[] days = new TextView[7];
    private final boolean[] selected = new boolean[7];
    private OnWeekdaysChangeListener listener;

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        // Only LinearLayout's own attributes are read here, so the picker's XML styling attributes
        // that WeekdaysPicker itself supports have no effect, and the colours set in refresh are
        // fixed.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            final int day = Calendar.SUNDAY + i;
            TextView view = new TextView(context);
            String name = names[day];
            view.setText(name == null || name.isEmpty() ? String.valueOf(day) : name.substring(0, 1).toUpperCase());
            view.setGravity(Gravity.CENTER);
            view.setContentDescription(name);
            view.setOnClickListener(v -> {
                selected[day - Calendar.SUNDAY] = !selected[day - Calendar.SUNDAY];
                refresh();
                if (listener != null) {
                    listener.onChange(WeekdaysPicker.this, day, getSelectedDays());
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            addView(view, params);
            days[i] = view;
        }
        refresh();
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }

    /** Selects exactly these days (Calendar.SUNDAY ... Calendar.SATURDAY); others are ignored. */
    public void setSelectedDays(List<Integer> selectedDays) {
        for (int i = 0; i < 7; i++) {
            selected[i] = selectedDays != null && selectedDays.contains(Calendar.SUNDAY + i);
        }
        refresh();
    }

    public List<Integer> getSelectedDays() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            if (selected[i]) {
                result.add(Calendar.SUNDAY + i);
            }
        }
        return result;
    }

    private void refresh() {
        for (int i = 0; i < 7; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selected[i] ? Color.DKGRAY : Color.TRANSPARENT);
            circle.setStroke(2, Color.DKGRAY);
            days[i].setBackground(circle);
            days[i].setTextColor(selected[i] ? Color.WHITE : Color.DKGRAY);
            days[i].setSelected(selected[i]);
        }
    }
}
