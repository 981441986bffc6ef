/*
 * Wraps the profile form screen. inflate creates the form layout, and bind resolves eighteen child
 * views by id, from the address section and gender spinner to the toolbar and save button, before
 * the constructor stores them. Eleven more fields are second names for views already held: four
 * address inputs, birth date, CPF, email, user name, postal code, and two names for the phone
 * input. Reading or writing through either name of a pair has the same effect, since both refer to
 * one EditText. The first missing id aborts bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binding for edit_profile_activity.xml: the profile form (personal data and address). */
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressInfoLayout;

  @NonNull
  public final EditText birthDateEditText;

  @NonNull
  public final EditText cityEditText;

  /**
   * complementEditText and numberEditText are the only inputs that have no second name.
   */
  @NonNull
  public final EditText complementEditText;

  @NonNull
  public final EditText cpfEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText neighborhoodEditText;

  @NonNull
  public final EditText numberEditText;

  /**
   * Three fields hold this one view: phoneEditText, dummyFocusInput and phoneInput. Requesting
   * focus or setting text through any of them acts on the same field.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText postalCodeEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText stateEditText;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final EditText userNameEditText;

  /** Same view as cityEditText. */
  @NonNull
  public final EditText city;

  /** Same view as neighborhoodEditText. */
  @NonNull
  public final EditText neighborhood;

  /** Same view as stateEditText. */
  @NonNull
  public final EditText state;

  /** Same view as streetEditText. */
  @NonNull
  public final EditText street;

  /** Same view as birthDateEditText. */
  @NonNull
  public final EditText birthDateInput;

  /** Same view as cpfEditText. */
  @NonNull
  public final EditText documentInput;

  /** Same view as phoneEditText. */
  @NonNull
  public final EditText dummyFocusInput;

  /** Same view as emailEditText. */
  @NonNull
  public final EditText emailInput;

  /** Same view as userNameEditText. */
  @NonNull
  public final EditText nameInput;

  /** Same view as phoneEditText. */
  @NonNull
  public final EditText phoneInput;

  /** Same view as postalCodeEditText. */
  @NonNull
  public final EditText zipInput;

  /**
   * The nineteen parameters fill thirty fields: each parameter after rootView is stored once under
   * its own name, and then eleven alias assignments reuse some of those parameters.
   */
  public EditProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addressInfoLayout, @NonNull EditText birthDateEditText, @NonNull EditText cityEditText, @NonNull EditText complementEditText, @NonNull EditText cpfEditText, @NonNull EditText emailEditText, @NonNull Spinner genderSpinner, @NonNull EditText neighborhoodEditText, @NonNull EditText numberEditText, @NonNull EditText phoneEditText, @NonNull EditText postalCodeEditText, @NonNull Button saveButton, @NonNull EditText stateEditText, @NonNull EditText streetEditText, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout, @NonNull ImageView userAvatarImageView, @NonNull EditText userNameEditText) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.birthDateEditText = birthDateEditText;
    this.cityEditText = cityEditText;
    this.complementEditText = complementEditText;
    this.cpfEditText = cpfEditText;
    this.emailEditText = emailEditText;
    this.genderSpinner = genderSpinner;
    this.neighborhoodEditText = neighborhoodEditText;
    this.numberEditText = numberEditText;
    this.phoneEditText = phoneEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.saveButton = saveButton;
    this.stateEditText = stateEditText;
    this.streetEditText = streetEditText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userAvatarImageView = userAvatarImageView;
    this.userNameEditText = userNameEditText;
    // Aliases are assigned from the parameters themselves, so they match the primary fields
    // exactly. Because every field is final, a new alias needs both a declaration above and an
    // assignment here.
    this.city = cityEditText;
    this.neighborhood = neighborhoodEditText;
    this.state = stateEditText;
    this.street = streetEditText;
    this.birthDateInput = birthDateEditText;
    this.documentInput = cpfEditText;
    // bind never looks up an id for dummyFocusInput; this line points it at the phone input, so it
    // has no view of its own.
    this.dummyFocusInput = phoneEditText;
    this.emailInput = emailEditText;
    this.nameInput = userNameEditText;
    this.phoneInput = phoneEditText;
    this.zipInput = postalCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing view is reported; for example,
      // if both saveButton and toolbar are absent, the error names saveButton, because it is
      // checked earlier.
      id = R.id.addressInfoLayout;
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.birthDateEditText;
      EditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.complementEditText;
      EditText complementEditText = ViewBindings.findChildViewById(rootView, id);
      if (complementEditText == null) {
        break missingId;
      }

      id = R.id.cpfEditText;
      EditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.neighborhoodEditText;
      EditText neighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodEditText == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.postalCodeEditText;
      EditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      EditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable type is the AndroidX Toolbar, so a layout that uses the framework Toolbar
      // under this id fails with ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even after all eighteen lookups succeed.
      return new EditProfileBinding((RelativeLayout) rootView, addressInfoLayout, birthDateEditText, cityEditText, complementEditText, cpfEditText, emailEditText, genderSpinner, neighborhoodEditText, numberEditText, phoneEditText, postalCodeEditText, saveButton, stateEditText, streetEditText, toolbar, toolbarLayout, userAvatarImageView, userNameEditText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
