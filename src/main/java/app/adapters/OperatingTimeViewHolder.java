/*
 * Holds one operating-time card and its click callback, and builds a MixItemBinding from the card
 * and its schedule button.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.OperatingTime;

import mix.MixItemBinding;
import caltanor.fgl.com.supremo.R;

public final class OperatingTimeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final View root;
    public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onOperatingTimeClick;
    public MixItemBinding scheduleBinding;

    public OperatingTimeViewHolder(View view, kotlin.jvm.functions.Function1<? super OperatingTime, kotlin.Unit> onClick) {
        super(view);
        this.root = view;
        // Unchecked cast, which holds because a callback accepting OperatingTime supertypes
        // accepts OperatingTime.
        this.onOperatingTimeClick = (kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit>) onClick;
        // The item view must be a CardView, and it is passed to the binding as both root and card.
        CardView cardView = (CardView) view;
        TextView scheduleButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scheduleButton);
        // A layout without the schedule button fails at creation with a NullPointerException
        // naming the missing resource.
        if (scheduleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scheduleButton)));
        }
        this.scheduleBinding = new MixItemBinding(cardView, cardView, scheduleButton);
    }
}
