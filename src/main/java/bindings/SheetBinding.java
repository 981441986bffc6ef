/*
 * Holds typed references to the privacy policy sheet: the scroll view with the policy text and the
 * accept and refuse buttons. inflate builds the layout and passes it to bind, which finds the four
 * children in order, throws on the first one absent and casts the root to LinearLayout. Five alias
 * fields and layoutRoot give second names for the same views, all set from the constructor's own
 * arguments.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for privacy_policy_dialog.xml: the privacy policy sheet with accept and refuse buttons. */
public final class SheetBinding implements ViewBinding {
  /**
   * Root of the sheet; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final ScrollView scrollView;

  /** Same view as acceptButton. */
  @NonNull
  public final Button confirmButton;

  /** Same view as acceptButton. */
  @NonNull
  public final Button firstView;

  /** Same view as privacyPolicyTextView. */
  @NonNull
  public final TextView secondView;

  /** Same view as refuseButton. */
  @NonNull
  public final Button thirdView;

  /** Same view as scrollView. */
  @NonNull
  public final ScrollView fourthView;

  public SheetBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton, @NonNull TextView privacyPolicyTextView, @NonNull Button refuseButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.refuseButton = refuseButton;
    this.scrollView = scrollView;
    // Aliases copy the same references instead of looking views up again, so acceptButton,
    // confirmButton and firstView are one button; any change to a parameter must be mirrored in
    // its aliases.
    this.confirmButton = acceptButton;
    this.firstView = acceptButton;
    this.secondView = privacyPolicyTextView;
    this.thirdView = refuseButton;
    this.fourthView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Same as {@link #getRoot()}. */
  @NonNull
  public LinearLayout layoutRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached and the root has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root; attaching, when asked, happens
    // below and needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // A break leaves id at the view that failed; for a sheet lacking refuseButton, the block is
    // left at the third lookup with id holding refuseButton's id.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new SheetBinding((LinearLayout) rootView, acceptButton, privacyPolicyTextView, refuseButton, scrollView);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
