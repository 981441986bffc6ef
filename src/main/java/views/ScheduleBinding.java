/*
 * Wraps the inflated schedule screen: a LinearLayout root, the confirm button and the RecyclerView
 * of slots, reached through fields. Either inflate form builds the root detached, attaches it only
 * on request, and passes it to bind. bind looks up each child in turn and either returns the
 * binding or throws, naming the first missing view.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for schedule_activity.xml: the grid of delivery days and time slots, and the button that
 * confirms the chosen slot.
 */
public final class ScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in field order, and the first failure leaves the block with id still set to that
    // view, so a layout lacking both views reports only confirmButton.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast needs the layout's root to be a
      // LinearLayout.
      return new ScheduleBinding((LinearLayout) rootView, confirmButton, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
