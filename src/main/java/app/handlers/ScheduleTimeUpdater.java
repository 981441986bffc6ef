/*
 * Selection callback for the schedule screen. It stores the chosen OperatingTime on the activity,
 * pushes it into every day adapter, and refreshes the screen's recycler view so the new selection
 * is drawn.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.model.OperatingTime;

import app.adapters.OperatingDayAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import views.ScheduleBinding;

public final class ScheduleTimeUpdater extends Lambda implements Function1 {
    public final ScheduleActivity activity;

    public ScheduleTimeUpdater(ScheduleActivity scheduleActivity) {
        super(1);
        this.activity = scheduleActivity;
    }

    @Override
    public Object invoke(Object o) {
        OperatingTime operatingTime = (OperatingTime) o;
        this.activity.selectedTime = operatingTime;
        for (OperatingDayAdapter it : this.activity.dayAdapters) {
            // Every day adapter receives the same value, so all of them agree on a single selected
            // time.
            it.setSelectedTime(this.activity.selectedTime);
        }
        ScheduleBinding binding = this.activity.binding;
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If the recycler view has no adapter yet, the refresh is skipped instead of failing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
