/*
 * Binds the club offers layout: inflate creates the views and bind resolves four required children
 * by id, throwing with the first missing id; two extra fields reuse views already bound under
 * other names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.caltanor.core.views.SpinnerView;

/** Binding for club_offers_fragment.xml: the paged list of club (CRM) offers. */
public final class BottomSheetBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final SpinnerView loadingOffersIndicator;

  @NonNull
  public final RecyclerView offersRecyclerView;

  /** Same view as loadingOffersIndicator. */
  @NonNull
  public final SpinnerView spinner;

  /** Same view as offersRecyclerView. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once, and the alias fields get the very same objects, so a change made
   * through either name shows on one view.
   */
  public BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView activityIndicator, @NonNull TextView emptyTextView, @NonNull SpinnerView loadingOffersIndicator, @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
    this.emptyTextView = emptyTextView;
    this.loadingOffersIndicator = loadingOffersIndicator;
    this.offersRecyclerView = offersRecyclerView;
    this.spinner = loadingOffersIndicator;
    this.recyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the layout's root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.club_offers_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Lookups run in a fixed order and the first null one jumps past the return, leaving id on the
    // missing view.
    missingId: {
      id = R.id.activityIndicator;
      // findChildViewById searches below rootView, so a root carrying this id would not count.
      SpinnerView activityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicator == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.loadingOffersIndicator;
      SpinnerView loadingOffersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingOffersIndicator == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new BottomSheetBinding((ConstraintLayout) rootView, activityIndicator, emptyTextView, loadingOffersIndicator, offersRecyclerView);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
