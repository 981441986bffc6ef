/*
 * Wraps one chat message row. inflate builds the view tree and hands it to bind, which finds the
 * message text view and the time text view by id and returns them together with the root. Every
 * field is set once in the constructor, so a binding stays tied to the views it was built from. A
 * row missing either view fails in bind with a NullPointerException that names the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for chat_market_recyclerview_item.xml: a chat message sent by the market. */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeCreatedAtTextView;

  public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageTextView, @NonNull TextView timeCreatedAtTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.timeCreatedAtTextView = timeCreatedAtTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step; when attachToParent is true the root is added by
    // addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_market_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timeCreatedAtTextView;
      TextView timeCreatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCreatedAtTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ChatItemBinding((ConstraintLayout) rootView, messageTextView, timeCreatedAtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
