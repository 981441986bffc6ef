/*
 * Holds typed references to the views of the product search screen: the spinner, cart, scanner and
 * voice buttons, the search field in its card, the suggestion area and the results list. inflate
 * builds the layout and hands it to bind, which finds each child in a fixed order, throws on the
 * first one absent and casts the root to ConstraintLayout. Four extra fields are aliases filled by
 * the constructor from the same arguments as the main fields, so code using either name gets one
 * and the same view.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;

/** Binding for products_search_activity.xml: the product search with voice and barcode buttons. */
public final class ProductsSearchBinding implements ViewBinding {
  /**
   * Root of the screen; bind gets it by casting the view passed in, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final Button scannerButton;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout suggestionContainer;

  @NonNull
  public final TextView suggestionLabel;

  @NonNull
  public final Button voiceSearchButton;

  /** Same view as productsRecyclerView. */
  @NonNull
  public final RecyclerView resultsRecyclerView;

  /** Same view as searchEditText. */
  @NonNull
  public final EditText searchInput;

  /** Same view as searchEditText. */
  @NonNull
  public final EditText inputField;

  /** Same view as voiceSearchButton. */
  @NonNull
  public final Button voiceButton;

  /**
   * Takes the root and nine children; the four alias fields have no parameter of their own and are
   * filled from these.
   */
  public ProductsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView activityIndicator, @NonNull Button cartButton, @NonNull RecyclerView productsRecyclerView, @NonNull Button scannerButton, @NonNull CardView searchCardView, @NonNull EditText searchEditText, @NonNull ConstraintLayout suggestionContainer, @NonNull TextView suggestionLabel, @NonNull Button voiceSearchButton) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.cartButton = cartButton;
    this.productsRecyclerView = productsRecyclerView;
    this.scannerButton = scannerButton;
    this.searchCardView = searchCardView;
    this.searchEditText = searchEditText;
    this.suggestionContainer = suggestionContainer;
    this.suggestionLabel = suggestionLabel;
    this.voiceSearchButton = voiceSearchButton;
    // Aliases copy the same references and are never looked up again: resultsRecyclerView is
    // productsRecyclerView, and searchInput and inputField both point to searchEditText. A change
    // to a parameter's assignment must be carried over to its aliases here.
    this.resultsRecyclerView = productsRecyclerView;
    this.searchInput = searchEditText;
    this.inputField = searchEditText;
    this.voiceButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's layout_ attributes have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root rather than the parent; the parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.products_search_activity, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsSearchBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // findChildViewById searches only the root's descendants, not the root itself, which is why
    // the root comes from a cast below; the first lookup that returns null breaks out with its id
    // still set.
    missingId: {
      id = R.id.activityIndicator;
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scannerButton;
      Button scannerButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerButton == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.suggestionContainer;
      ConstraintLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = R.id.suggestionLabel;
      TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }

      id = R.id.voiceSearchButton;
      Button voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the constructor then sets the aliases
      // itself.
      return new ProductsSearchBinding((ConstraintLayout) rootView, activityIndicator, cartButton, productsRecyclerView, scannerButton, searchCardView, searchEditText, suggestionContainer, suggestionLabel, voiceSearchButton);
    }
    // The failing id becomes its resource name so the thrown message points at the view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
