/*
 * Consumes a scheduling result of operating days, an optional notice and an optional error. It
 * first dismisses any dialog held in DialogHolder. On success it copies the days into
 * ScheduleActivity, rebuilds one OperatingDayAdapter section per day on a three-column grid and
 * checks whether any slot is still usable, showing an unavailable or expired message when none is.
 * Any notice then appears as a warning dialog, while an error instead replaces the shared toast.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ScheduleActivity;
import com.caltanor.core.enums.AlertType;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import app.dialogs.DialogHolder;
import crm.ToastHolder;
import app.checkout.MessageDialog;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import app.adapters.OperatingDayAdapter;
import kotlin.Unit;

public final class ScheduleResultHandler extends Lambda implements Function3 {
    public final ScheduleActivity activity;

    @Override
    public Object invoke(Object operatingDaysArg, Object noticeMessageArg, Object errorArg) {
        List operatingDays = (List) operatingDaysArg;
        String noticeMessage = (String) noticeMessageArg;
        String error = (String) errorArg;
        Dialog dialog = DialogHolder.dialog;
        // Done before either branch so that a shown dialog does not remain above whatever follows.
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        if (error == null) {
            // A null day list skips the rebuild and both availability checks, but a notice below
            // is still shown.
            if (operatingDays != null) {
                activity.operatingDays.clear();
                activity.operatingDays.addAll(operatingDays);

                // dayAdapters is emptied along with operatingDays so the activity's adapter list
                // matches the sections built below.
                activity.dayAdapters.clear();
                io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter adapter = new io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter();

                for (OperatingDay day : activity.operatingDays) {
                    OperatingTime operatingTime = activity.operatingTime;
                    // Each day's section gets its own ScheduleTimeUpdater bound to the same
                    // activity and the activity's current operatingTime.
                    ScheduleTimeUpdater timeUpdater = new ScheduleTimeUpdater(activity);
                    OperatingDayAdapter dayAdapter = new OperatingDayAdapter(day, activity, operatingTime, timeUpdater);

                    activity.dayAdapters.add(dayAdapter);
                    adapter.addSection(dayAdapter);
                }

                // Three spans per row; span sizes per position come from ProductGridSpanLookup,
                // which is given the sectioned adapter.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                gridLayoutManager.setSpanSizeLookup(new ProductGridSpanLookup(adapter));

                ((RecyclerView) activity.binding.recyclerView).setLayoutManager(gridLayoutManager);
                ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);

                Date dateNow = Calendar.getInstance().getTime();
                // after is true when firstDay is null, the first day has no times, or now is past
                // the last time's end.
                OperatingDay firstDay = kotlin.collections.CollectionsKt.firstOrNull(activity.operatingDays);
                boolean after;
                if (firstDay != null) {
                    int size = firstDay.getOperatingTimes().size();
                    List operatingTimes = firstDay.getOperatingTimes();
                    int lastIndex = size - 1;
                    // lastIndex is size - 1, so an empty time list gives -1 and lastTime stays
                    // null, while four times give index 3.
                    OperatingTime lastTime = (OperatingTime) (lastIndex >= 0 && lastIndex <= kotlin.collections.CollectionsKt.getLastIndex(operatingTimes)
                            ? operatingTimes.get(lastIndex) : null);
                    if (lastTime != null) {
                        // Only the first day's last end time is compared with now; later days do
                        // not affect this check.
                        after = dateNow.after(lastTime.getEndTime());
                    } else {
                        after = true;
                    }
                } else {
                    after = true;
                }

                int messageRes;
                if (after) {
                    messageRes = R.string.unavailable_hour;
                    ScheduleActivity.showErrorMessage(activity, messageRes);
                } else {
                    // Flattens the times of every received day into one list, so days with 3 and 2
                    // times give 5.
                    List times = EmptyList.INSTANCE;
                    for (OperatingDay day : (List<OperatingDay>) operatingDays) {
                        times = kotlin.collections.CollectionsKt.plus(times, day.getOperatingTimes());
                    }
                    int size = times.size();
                    ArrayList disabledTimes = new ArrayList<>();
                    Iterator iterator = times.iterator();
                    while (iterator.hasNext()) {
                        Object time = iterator.next();
                        if (!((OperatingTime) time).getEnabled()) {
                            disabledTimes.add(time);
                        }
                    }
                    // The expired message appears only when every time is disabled: 5 times with 5
                    // disabled shows it, but with 4 disabled nothing is shown.
                    if (size == disabledTimes.size()) {
                        messageRes = R.string.expirated_hour;
                        ScheduleActivity.showErrorMessage(activity, messageRes);
                    }
                }
            }

            if (noticeMessage != null) {
                String title = activity.getString(R.string.aviso);
                // Shown after any availability message, and also when operatingDays was null.
                new MessageDialog(activity, title, AlertType.WARNING, noticeMessage, null, null, null).show();
            }
        } else {
            Toast current = ToastHolder.toast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.toast = null;
            // On error, the raw error string becomes the toast text, after the shared slot has
            // been cancelled and cleared.
            Toast toast = Toast.makeText(activity, error, Toast.LENGTH_LONG);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleResultHandler(ScheduleActivity activity) {
        super(3);
        this.activity = activity;
    }
}
