package app.checkout;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.adapters.OperatingDayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import java.util.Iterator;

/**
 * Handles a tapped time slot. It stores the slot, tints and enables the button, and pushes the
 * choice to every day adapter.
 */
public final class OperatingTimeSelector extends ke.j_2 implements je.l_2 {
    public final OperatingDaysSelector selector;

    @Override
    public Object j(Object obj) {
        OperatingTime operatingTime = (OperatingTime) obj;
        g2.a.h(operatingTime, "operatingTime");
        this.selector.selectedTime = operatingTime;
        Button button = (Button) this.selector.binding.c;
        Drawable background = button.getBackground();
        background.setTint(f0.a.b(this.selector.context, caltanor.fgl.com.supremo.R.color.app_color));
        Button button2 = (Button) this.selector.binding.c;
        button2.setEnabled(true);
        // Each day adapter holds its own copy of the selection. All of them must be updated before
        // the outer list is told to redraw.
        Iterator<OperatingDayAdapter> iterator = this.selector.adapters.iterator();
        while (iterator.hasNext()) {
            OperatingDayAdapter adapter = iterator.next();
            adapter.selectedTime = this.selector.selectedTime;
        }
        RecyclerView recyclerView = (RecyclerView) this.selector.binding.d_3;
        RecyclerView.e_2 recyclerAdapter = recyclerView.getAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.a_4.b();
        }
        return zd.n_2.a;
    }

    public OperatingTimeSelector(OperatingDaysSelector selector) {
        super(1);
        this.selector = selector;
    }
}
