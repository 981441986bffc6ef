/*
 * Turns the payment sheet layout into typed references to its root and five children: three
 * Buttons and two RecyclerViews. Either inflate overload builds the tree and calls bind. bind
 * finds the children by id in id-name order and throws a NullPointerException naming the first
 * missing id. A binding returned by bind or inflate therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for payment_sheet.xml: the payment type (or installment) choice sheet. */
public final class PaymentSheetBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so swapping groupsList and
   * recyclerView compiles but binds each list to the other's view.
   */
  public PaymentSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull Button closeButton, @NonNull Button confirmButton, @NonNull RecyclerView groupsList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.groupsList = groupsList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.payment_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // For example, if closeButton is missing, actionButton has been found, id equals
    // R.id.closeButton at the break, and confirmButton onward are never looked up.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.groupsList;
      RecyclerView groupsList = ViewBindings.findChildViewById(rootView, id);
      if (groupsList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new PaymentSheetBinding((ConstraintLayout) rootView, actionButton, closeButton, confirmButton, groupsList, recyclerView);
    }
    // Turns the id into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
