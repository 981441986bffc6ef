package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for brand_info_activity.xml: the payment types and operating days of a brand. */
public final class BrandInfoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView operatingDaysText;

  @NonNull
  public final RecyclerView paymentTypesList;

  public BrandInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView operatingDaysText, @NonNull RecyclerView paymentTypesList) {
    this.rootView = rootView;
    this.operatingDaysText = operatingDaysText;
    this.paymentTypesList = paymentTypesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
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

      return new BrandInfoActivityBinding((LinearLayout) rootView, operatingDaysText, paymentTypesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
