/*
 * Holds typed references to the cart screen: the items list, the empty-cart layout, two total
 * texts, the save-list and total buttons and the field for adding products. inflate builds the
 * layout and passes it to bind, which finds the seven children in a fixed order, throws on the
 * first one absent and casts the root to ConstraintLayout. bind returns a binding only when all
 * seven were found, so fields taken from it need no null checks.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for cart_activity.xml: the cart items, totals and the button that goes on to checkout,
 * the save-as-list button and the field that opens product search while an order is edited.
 */
public final class CartActivityBinding implements ViewBinding {
  /**
   * Root of the screen; taken by casting bind's argument, so the layout's top element must be a
   * ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText addProductsEditText;

  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final RelativeLayout emptyCartLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final Button saveListButton;

  @NonNull
  public final Button totalButton;

  /**
   * Parameters follow the order in which bind looks the views up, which is alphabetical by id;
   * swapping two of the same type, such as the two total texts or the two buttons, still compiles
   * but binds the wrong views.
   */
  public CartActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addProductsEditText, @NonNull TextView cartTotalText, @NonNull RelativeLayout emptyCartLayout, @NonNull RecyclerView itemsRecyclerView, @NonNull TextView orderTotalText, @NonNull Button saveListButton, @NonNull Button totalButton) {
    this.rootView = rootView;
    this.addProductsEditText = addProductsEditText;
    this.cartTotalText = cartTotalText;
    this.emptyCartLayout = emptyCartLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.orderTotalText = orderTotalText;
    this.saveListButton = saveListButton;
    this.totalButton = totalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ConstraintLayout itself is returned rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.cart_activity, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out with that id still
    // set; for a layout missing both total texts, cartTotalText is the one reported, being checked
    // first.
    missingId: {
      id = R.id.addProductsEditText;
      EditText addProductsEditText = ViewBindings.findChildViewById(rootView, id);
      if (addProductsEditText == null) {
        break missingId;
      }

      id = R.id.cartTotalText;
      TextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.emptyCartLayout;
      RelativeLayout emptyCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartLayout == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderTotalText;
      TextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      id = R.id.saveListButton;
      Button saveListButton = ViewBindings.findChildViewById(rootView, id);
      if (saveListButton == null) {
        break missingId;
      }

      id = R.id.totalButton;
      Button totalButton = ViewBindings.findChildViewById(rootView, id);
      if (totalButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new CartActivityBinding((ConstraintLayout) rootView, addProductsEditText, cartTotalText, emptyCartLayout, itemsRecyclerView, orderTotalText, saveListButton, totalButton);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
