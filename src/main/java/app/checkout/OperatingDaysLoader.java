/*
 * Fills the operating-time sheet once a days request returns, and always closes the shared loading
 * dialog first. An error is shown as a toast. Otherwise a non-null list replaces the sheet's days,
 * and each day becomes a section in a new SectionedRecyclerViewAdapter shown in a two-column grid.
 * Every section receives the sheet's current selectedTime and an OperatingTimeSelector bound to
 * the sheet.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingDay;

import java.util.Iterator;
import java.util.List;

import app.adapters.OperatingDayAdapter;
import app.dialogs.DialogHolder;
import crm.ToastHolder;

public final class OperatingDaysLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final OperatingTimeSheet selector;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        List list = (List) p1;
        String str = (String) p2;
        String error = (String) p3;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // The error wins: a non-null error skips the list even if a list was also passed.
        if (error != null) {
            Context context = this.selector.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            // Here the error text itself is shown, as a long toast.
            Toast toast = Toast.makeText(context, error, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        } else if (list != null) {
            // Clearing before adding keeps earlier loads from piling up in days.
            this.selector.days.clear();
            this.selector.days.addAll(list);
            // adapters is cleared too, because OperatingTimeSelector pushes each selection to
            // every adapter in this list.
            this.selector.adapters.clear();
            io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter grid = new io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter();
            Iterator<OperatingDay> iterator = this.selector.days.iterator();
            while (iterator.hasNext()) {
                OperatingDay day = iterator.next();
                OperatingDayAdapter adapter = new OperatingDayAdapter(day, this.selector.context, this.selector.selectedTime, new OperatingTimeSelector(this.selector));
                this.selector.adapters.add(adapter);
                grid.addSection(adapter);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(this.selector.context, 2);
            // The span lookup reads view types from this same grid adapter, so it must wrap the
            // adapter that is set below.
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(grid));
            ((RecyclerView) this.selector.binding.recyclerView).setLayoutManager(layoutManager);
            ((RecyclerView) this.selector.binding.recyclerView).setHasFixedSize(true);
            ((RecyclerView) this.selector.binding.recyclerView).setAdapter(grid);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OperatingDaysLoader(OperatingTimeSheet selector) {
        super(3);
        this.selector = selector;
    }
}
