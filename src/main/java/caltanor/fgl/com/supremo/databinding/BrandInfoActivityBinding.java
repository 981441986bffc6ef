/*
 * Holds typed references to the market information screen: a photo pager with tabs, the
 * description, contact texts in their section, three rating bars, the payment types list,
 * operating days and the reviews list in its container. inflate builds the layout and passes it to
 * bind, which finds all fourteen children in a fixed order and casts the root to ScrollView. The
 * first child not found stops the search and raises an exception naming it, so bind returns a
 * binding only when every child was found.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for brand_info_activity.xml: photos, description, contacts, ratings, payment types, hours and reviews of a market. */
public final class BrandInfoActivityBinding implements ViewBinding {
  /**
   * The scrolling root of the whole screen; it comes from casting the view given to bind, so the
   * layout's top element must be a ScrollView or the cast throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout contactSection;

  @NonNull
  public final RatingBar deliveryRatingBar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView operatingDaysText;

  @NonNull
  public final RecyclerView paymentTypesList;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ViewPager2 photosPager;

  @NonNull
  public final RatingBar qualityRatingBar;

  @NonNull
  public final LinearLayout reviewsContainer;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final TextView secondPhoneText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RatingBar varietyRatingBar;

  /**
   * Takes the root and fourteen children in alphabetical order of their ids, the same order in
   * which bind looks them up and passes them; several share a type, such as the three rating bars
   * and the text views, so swapping two still compiles but binds the wrong views.
   */
  public BrandInfoActivityBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contactSection, @NonNull RatingBar deliveryRatingBar, @NonNull TextView descriptionText, @NonNull TextView emailText, @NonNull TextView operatingDaysText, @NonNull RecyclerView paymentTypesList, @NonNull TextView phoneText, @NonNull ViewPager2 photosPager, @NonNull RatingBar qualityRatingBar, @NonNull LinearLayout reviewsContainer, @NonNull RecyclerView reviewsRecyclerView, @NonNull TextView secondPhoneText, @NonNull TabLayout tabLayout, @NonNull RatingBar varietyRatingBar) {
    this.rootView = rootView;
    this.contactSection = contactSection;
    this.deliveryRatingBar = deliveryRatingBar;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.operatingDaysText = operatingDaysText;
    this.paymentTypesList = paymentTypesList;
    this.phoneText = phoneText;
    this.photosPager = photosPager;
    this.qualityRatingBar = qualityRatingBar;
    this.reviewsContainer = reviewsContainer;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.secondPhoneText = secondPhoneText;
    this.tabLayout = tabLayout;
    this.varietyRatingBar = varietyRatingBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are left to whatever container
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the ScrollView itself; the parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.brand_info_activity, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each lookup sets id before searching, so the break of a failing lookup leaves its id behind.
    // If both phoneText and secondPhoneText were absent, the message names phoneText, as it is
    // checked first; findChildViewById searches only descendants, so the root is taken by the cast
    // below.
    missingId: {
      id = R.id.contactSection;
      LinearLayout contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }

      id = R.id.deliveryRatingBar;
      RatingBar deliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRatingBar == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.operatingDaysText;
      TextView operatingDaysText = ViewBindings.findChildViewById(rootView, id);
      if (operatingDaysText == null) {
        break missingId;
      }

      id = R.id.paymentTypesList;
      RecyclerView paymentTypesList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesList == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.photosPager;
      ViewPager2 photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      id = R.id.qualityRatingBar;
      RatingBar qualityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (qualityRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewsContainer;
      LinearLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondPhoneText;
      TextView secondPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.varietyRatingBar;
      RatingBar varietyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (varietyRatingBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new BrandInfoActivityBinding((ScrollView) rootView, contactSection, deliveryRatingBar, descriptionText, emailText, operatingDaysText, paymentTypesList, phoneText, photosPager, qualityRatingBar, reviewsContainer, reviewsRecyclerView, secondPhoneText, tabLayout, varietyRatingBar);
    }
    // The numeric id becomes its resource name, so the NullPointerException message points at the
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
