/*
 * Holds typed references to the ten named child views of product_detail_activity under its
 * ConstraintLayout root. The static inflate overloads build the tree and delegate to bind. bind
 * resolves every child by id in a fixed sequence and builds the binding only if all ten are
 * present. The first id found missing is turned into its resource name and thrown as a
 * NullPointerException, so one failing lookup hides any later ones. Instances only carry the view
 * references they were given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for product_detail_activity.xml: the product pager, its information tabs, related products and the amount bar. */
public final class ProductDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoTextView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button cartButton;

  /**
   * One of two TabLayouts in the layout. infoTabLayout and tabLayout have different ids and are
   * looked up as separate views.
   */
  @NonNull
  public final TabLayout infoTabLayout;

  @NonNull
  public final ScrollView infoTabScrollView;

  @NonNull
  public final RecyclerView relatedProductsRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView wholesaleAmountTextView;

  /**
   * Parameters follow the alphabetical order of the view ids, which is also the order in which
   * bind looks them up.
   */
  public ProductDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalInfoTextView, @NonNull EditText amountEditText, @NonNull Button cartButton, @NonNull TabLayout infoTabLayout, @NonNull ScrollView infoTabScrollView, @NonNull RecyclerView relatedProductsRecyclerView, @NonNull TabLayout tabLayout, @NonNull TextView totalPriceLabel, @NonNull ViewPager2 viewPager, @NonNull TextView wholesaleAmountTextView) {
    this.rootView = rootView;
    this.additionalInfoTextView = additionalInfoTextView;
    this.amountEditText = amountEditText;
    this.cartButton = cartButton;
    this.infoTabLayout = infoTabLayout;
    this.infoTabScrollView = infoTabScrollView;
    this.relatedProductsRecyclerView = relatedProductsRecyclerView;
    this.tabLayout = tabLayout;
    this.totalPriceLabel = totalPriceLabel;
    this.viewPager = viewPager;
    this.wholesaleAmountTextView = wholesaleAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each step overwrites id before searching, so at a break id holds exactly the view that was
    // missing. For example, if cartButton is absent, the two lookups before it succeeded, and the
    // error names cartButton's id, not a later one.
    missingId: {
      id = R.id.additionalInfoTextView;
      TextView additionalInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.infoTabLayout;
      TabLayout infoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTabLayout == null) {
        break missingId;
      }

      id = R.id.infoTabScrollView;
      ScrollView infoTabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoTabScrollView == null) {
        break missingId;
      }

      id = R.id.relatedProductsRecyclerView;
      RecyclerView relatedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wholesaleAmountTextView;
      TextView wholesaleAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholesaleAmountTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ProductDetailActivityBinding((ConstraintLayout) rootView, additionalInfoTextView, amountEditText, cartButton, infoTabLayout, infoTabScrollView, relatedProductsRecyclerView, tabLayout, totalPriceLabel, viewPager, wholesaleAmountTextView);
    }
    // getResourceName turns the int id back into its package-qualified name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
