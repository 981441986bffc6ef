/*
 * Wraps a section header row whose root view is itself the TextView. The same view is passed to
 * the binding as both the root and the text view.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.SectionScheduleHeaderBinding;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
    public SectionScheduleHeaderBinding headerBinding;

    public HeaderViewHolder2(View view) {
        super(view);
        TextView textView = (TextView) view;
        this.headerBinding = new SectionScheduleHeaderBinding(textView, textView);
    }
}
