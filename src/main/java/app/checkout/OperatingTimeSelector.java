/*
 * Records a time the user picked on the operating-time sheet. It stores the time as selectedTime,
 * tints the confirm button with app_color and enables it, and hands the new time to every adapter
 * in the sheet's adapters list. It then tells the RecyclerView's adapter that the whole data set
 * changed, so all sections redraw.
 */
package app.checkout;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.adapters.OperatingDayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import java.util.Iterator;

public final class OperatingTimeSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OperatingTimeSheet selector;

    @Override
    public Object invoke(Object obj) {
        OperatingTime operatingTime = (OperatingTime) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
        this.selector.selectedTime = operatingTime;
        Button button = (Button) this.selector.binding.confirmButton;
        Drawable background = button.getBackground();
        background.setTint(androidx.core.content.ContextCompat.getColor(this.selector.context, caltanor.fgl.com.supremo.R.color.app_color));
        Button button2 = (Button) this.selector.binding.confirmButton;
        button2.setEnabled(true);
        // adapters holds one adapter per day, rebuilt by OperatingDaysLoader, so every day section
        // receives the same selected time.
        Iterator<OperatingDayAdapter> iterator = this.selector.adapters.iterator();
        while (iterator.hasNext()) {
            OperatingDayAdapter adapter = iterator.next();
            adapter.setSelectedTime(this.selector.selectedTime);
        }
        RecyclerView recyclerView = (RecyclerView) this.selector.binding.recyclerView;
        RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
        // Before any days are loaded, the RecyclerView may have no adapter, and then the refresh
        // is skipped.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        return kotlin.Unit.INSTANCE;
    }

    public OperatingTimeSelector(OperatingTimeSheet selector) {
        super(1);
        this.selector = selector;
    }
}
