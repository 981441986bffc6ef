/*
 * Gives typed access to the views of the delivery dialog layout: the CEP field and its container,
 * the find-markets, drive-thru and close buttons, a logo, a title and the button row. inflate
 * builds the layout and passes it to bind, which checks eight required children in field order and
 * throws naming the first one missing. The root ConstraintLayout is exposed as both rootView and
 * rootContainer, and getRoot returns it.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for address_bottom_sheet_dialog.xml: the delivery dialog that asks for a CEP or drive-thru. */
public final class AddressSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final FrameLayout cepEditTextContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button drivethruSelect;

  @NonNull
  public final EditText editTextCEP;

  @NonNull
  public final Button findMarketsButton;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Not a separate child view: bind passes the root for this argument too, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * No argument is checked here; the not-found checks happen only in bind.
   */
  public AddressSheetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonsLinearLayout, @NonNull FrameLayout cepEditTextContainer, @NonNull ImageButton closeButton, @NonNull Button drivethruSelect, @NonNull EditText editTextCEP, @NonNull Button findMarketsButton, @NonNull ImageView logoImageView, @NonNull ConstraintLayout rootContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cepEditTextContainer = cepEditTextContainer;
    this.closeButton = closeButton;
    this.drivethruSelect = drivethruSelect;
    this.editTextCEP = editTextCEP;
    this.findMarketsButton = findMarketsButton;
    this.logoImageView = logoImageView;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes the layout params; the addView below
    // runs when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.address_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Eight lookups run in field order, leaving out rootContainer because it is the root. If
    // buttonsLinearLayout, cepEditTextContainer and closeButton are found but drivethruSelect is
    // not, id ends as R.id.drivethruSelect and the four later views are not searched.
    missingId: {
      id = R.id.buttonsLinearLayout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cepEditTextContainer;
      FrameLayout cepEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cepEditTextContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drivethruSelect;
      Button drivethruSelect = ViewBindings.findChildViewById(rootView, id);
      if (drivethruSelect == null) {
        break missingId;
      }

      id = R.id.editTextCEP;
      EditText editTextCEP = ViewBindings.findChildViewById(rootView, id);
      if (editTextCEP == null) {
        break missingId;
      }

      id = R.id.findMarketsButton;
      Button findMarketsButton = ViewBindings.findChildViewById(rootView, id);
      if (findMarketsButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView goes in twice, as the first and the ninth argument; a root other than a
      // ConstraintLayout throws ClassCastException here.
      return new AddressSheetBinding((ConstraintLayout) rootView, buttonsLinearLayout, cepEditTextContainer, closeButton, drivethruSelect, editTextCEP, findMarketsButton, logoImageView, (ConstraintLayout) rootView, titleTextView);
    }
    // Reached only through a break; id then holds the first id not found, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
