/*
 * Wraps the inflated zoombox_user_registration_activity layout, giving the registration form's
 * switches, text fields, input layouts, spinners, save button and toolbar one typed field each.
 * The inflate overloads build the view tree and pass it to bind. bind looks up 56 ids in
 * alphabetical order, stops at the first one absent and names it in a NullPointerException, and
 * otherwise hands every view to the constructor. The constructor stores each view once, then
 * points 16 further fields at views it already stored, so those fields add names but no views. All
 * fields are final, so a binding keeps the same views for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for zoombox_user_registration_activity.xml: the Zoombox club registration form. */
public final class ZoomboxRegistrationBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to RelativeLayout before it is stored
   * here, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of the three aggrementSwitch ids is looked up on its own, so removing any one of them
   * from the layout makes bind throw even when the other two are present.
   */
  @NonNull
  public final SwitchMaterial aggrementSwitch;

  @NonNull
  public final LinearLayout aggrementSwitchLayout;

  @NonNull
  public final TextView aggrementSwitchTextView;

  /**
   * birthDateEditText and birthDateTextInputLayout are two separate views found under two ids;
   * this class derives neither from the other, so each must exist in the layout.
   */
  @NonNull
  public final TextInputEditText birthDateEditText;

  @NonNull
  public final TextInputLayout birthDateTextInputLayout;

  @NonNull
  public final TextInputLayout cepTextInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * Spinners are stored exactly as found; nothing in this class sets adapters, entries or
   * selections on them.
   */
  @NonNull
  public final Spinner classificationClientSpinner;

  @NonNull
  public final TextInputEditText complementEditText;

  @NonNull
  public final TextInputLayout complementTextInputLayout;

  @NonNull
  public final TextInputEditText confirmEmailEditText;

  @NonNull
  public final TextInputLayout confirmTextInputLayout;

  @NonNull
  public final TextInputLayout cpfTextInputLayout;

  @NonNull
  public final TextInputEditText documentCpfEditText;

  @NonNull
  public final TextInputEditText documentRgEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Spinner familyGroupSpinner;

  @NonNull
  public final TextInputLayout firstPhoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameTextInputLayout;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final Spinner maritalStatusSpinner;

  @NonNull
  public final TextInputEditText neighborhoodEditText;

  @NonNull
  public final TextInputLayout neighborhoodTextInputLayout;

  /**
   * notificationSwitchTextView is a view of its own found under its own id, not an alias; the
   * similarly named notificationsCheckBox below refers to receiveNotificationSwitch instead.
   */
  @NonNull
  public final TextView notificationSwitchTextView;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputLayout numberTextInputLayout;

  @NonNull
  public final TextInputEditText passwordConfirmEditText;

  @NonNull
  public final TextInputLayout passwordConfirmTextInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * phoneNumberEditText and telephoneNumberEditText are two distinct lookups; only the latter also
   * gets an alias name, telephoneEditText.
   */
  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final SwitchMaterial privacyPolicySwitch;

  @NonNull
  public final TextView privacyPolicySwitchTextView;

  @NonNull
  public final Spinner professionSpinner;

  @NonNull
  public final LinearLayout receiveNotificationLayout;

  @NonNull
  public final SwitchMaterial receiveNotificationSwitch;

  @NonNull
  public final LinearLayout receiveOfferLayout;

  @NonNull
  public final SwitchMaterial receiveOfferSwitch;

  @NonNull
  public final TextView receiveOfferSwitchTextView;

  @NonNull
  public final TextInputLayout rgTextInputLayout;

  /**
   * The only Button in this binding; nothing in this class attaches a click listener to it.
   */
  @NonNull
  public final Button saveButton;

  /**
   * Also exposed as telephoneTextInputLayout, whereas firstPhoneNumberTextInputLayout gets no
   * second name.
   */
  @NonNull
  public final TextInputLayout secondPhoneNumberTextInputLayout;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateTextInputLayout;

  @NonNull
  public final Spinner storeSpinner;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetTextInputLayout;

  @NonNull
  public final TextInputEditText telephoneNumberEditText;

  /**
   * R.id.toolbar and R.id.toolbarLayout are also the ids TopBarBinding looks up.
   * ViewBindings.findChildViewById searches only under the rootView passed to bind, so the two
   * bindings each find the views of their own layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * typePersonSpinner is the last field filled from a lookup; every field declared after it is set
   * only from constructor parameters already stored above.
   */
  @NonNull
  public final Spinner typePersonSpinner;

  /** Same view as privacyPolicySwitch. */
  @NonNull
  public final SwitchMaterial checkBox;

  /** Same view as privacyPolicySwitch. */
  @NonNull
  public final SwitchMaterial privacyPolicyCheckBox;

  /** Same view as aggrementSwitch. */
  @NonNull
  public final SwitchMaterial termsCheckBox;

  /** Same view as receiveNotificationSwitch. */
  @NonNull
  public final SwitchMaterial notificationsCheckBox;

  /** Same view as receiveOfferSwitch. */
  @NonNull
  public final SwitchMaterial offersCheckBox;

  /** Same view as cityEditText. */
  @NonNull
  public final TextInputEditText cityInput;

  /** Same view as streetEditText. */
  @NonNull
  public final TextInputEditText streetInput;

  /** Same view as stateEditText. */
  @NonNull
  public final TextInputEditText stateInput;

  /** Same view as neighborhoodEditText. */
  @NonNull
  public final TextInputEditText neighborhoodInput;

  /** Same view as postalCodeEditText. */
  @NonNull
  public final TextInputEditText zipInput;

  /** Same view as postalCodeEditText. */
  @NonNull
  public final TextInputEditText zipCodeEditText;

  /** Same view as documentRgEditText. */
  @NonNull
  public final TextInputEditText rgEditText;

  /** Same view as telephoneNumberEditText. */
  @NonNull
  public final TextInputEditText telephoneEditText;

  /** Same view as secondPhoneNumberTextInputLayout. */
  @NonNull
  public final TextInputLayout telephoneTextInputLayout;

  /** Same view as confirmEmailEditText. */
  @NonNull
  public final TextInputEditText emailConfirmationEditText;

  /** Same view as passwordConfirmEditText. */
  @NonNull
  public final TextInputEditText passwordConfirmationEditText;

  /**
   * Takes the root, then the 56 child views in the same alphabetical order bind finds them. Many
   * parameters share a type such as TextInputEditText, TextInputLayout or Spinner, so two swapped
   * arguments of one type would still compile and silently land in each other's fields.
   */
  public ZoomboxRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull SwitchMaterial aggrementSwitch, @NonNull LinearLayout aggrementSwitchLayout, @NonNull TextView aggrementSwitchTextView, @NonNull TextInputEditText birthDateEditText, @NonNull TextInputLayout birthDateTextInputLayout, @NonNull TextInputLayout cepTextInputLayout, @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout cityTextInputLayout, @NonNull Spinner classificationClientSpinner, @NonNull TextInputEditText complementEditText, @NonNull TextInputLayout complementTextInputLayout, @NonNull TextInputEditText confirmEmailEditText, @NonNull TextInputLayout confirmTextInputLayout, @NonNull TextInputLayout cpfTextInputLayout, @NonNull TextInputEditText documentCpfEditText, @NonNull TextInputEditText documentRgEditText, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout, @NonNull Spinner familyGroupSpinner, @NonNull TextInputLayout firstPhoneNumberTextInputLayout, @NonNull TextInputEditText fullNameEditText, @NonNull TextInputLayout fullNameTextInputLayout, @NonNull Spinner genderSpinner, @NonNull Spinner maritalStatusSpinner, @NonNull TextInputEditText neighborhoodEditText, @NonNull TextInputLayout neighborhoodTextInputLayout, @NonNull TextView notificationSwitchTextView, @NonNull TextInputEditText numberEditText, @NonNull TextInputLayout numberTextInputLayout, @NonNull TextInputEditText passwordConfirmEditText, @NonNull TextInputLayout passwordConfirmTextInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextInputEditText phoneNumberEditText, @NonNull TextInputEditText postalCodeEditText, @NonNull LinearLayout privacyPolicyLayout, @NonNull SwitchMaterial privacyPolicySwitch, @NonNull TextView privacyPolicySwitchTextView, @NonNull Spinner professionSpinner, @NonNull LinearLayout receiveNotificationLayout, @NonNull SwitchMaterial receiveNotificationSwitch, @NonNull LinearLayout receiveOfferLayout, @NonNull SwitchMaterial receiveOfferSwitch, @NonNull TextView receiveOfferSwitchTextView, @NonNull TextInputLayout rgTextInputLayout, @NonNull Button saveButton, @NonNull TextInputLayout secondPhoneNumberTextInputLayout, @NonNull TextInputEditText stateEditText, @NonNull TextInputLayout stateTextInputLayout, @NonNull Spinner storeSpinner, @NonNull TextInputEditText streetEditText, @NonNull TextInputLayout streetTextInputLayout, @NonNull TextInputEditText telephoneNumberEditText, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout, @NonNull Spinner typePersonSpinner) {
    this.rootView = rootView;
    this.aggrementSwitch = aggrementSwitch;
    this.aggrementSwitchLayout = aggrementSwitchLayout;
    this.aggrementSwitchTextView = aggrementSwitchTextView;
    this.birthDateEditText = birthDateEditText;
    this.birthDateTextInputLayout = birthDateTextInputLayout;
    this.cepTextInputLayout = cepTextInputLayout;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.classificationClientSpinner = classificationClientSpinner;
    this.complementEditText = complementEditText;
    this.complementTextInputLayout = complementTextInputLayout;
    this.confirmEmailEditText = confirmEmailEditText;
    this.confirmTextInputLayout = confirmTextInputLayout;
    this.cpfTextInputLayout = cpfTextInputLayout;
    this.documentCpfEditText = documentCpfEditText;
    this.documentRgEditText = documentRgEditText;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.familyGroupSpinner = familyGroupSpinner;
    this.firstPhoneNumberTextInputLayout = firstPhoneNumberTextInputLayout;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextInputLayout = fullNameTextInputLayout;
    this.genderSpinner = genderSpinner;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.neighborhoodEditText = neighborhoodEditText;
    this.neighborhoodTextInputLayout = neighborhoodTextInputLayout;
    this.notificationSwitchTextView = notificationSwitchTextView;
    this.numberEditText = numberEditText;
    this.numberTextInputLayout = numberTextInputLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicySwitch = privacyPolicySwitch;
    this.privacyPolicySwitchTextView = privacyPolicySwitchTextView;
    this.professionSpinner = professionSpinner;
    this.receiveNotificationLayout = receiveNotificationLayout;
    this.receiveNotificationSwitch = receiveNotificationSwitch;
    this.receiveOfferLayout = receiveOfferLayout;
    this.receiveOfferSwitch = receiveOfferSwitch;
    this.receiveOfferSwitchTextView = receiveOfferSwitchTextView;
    this.rgTextInputLayout = rgTextInputLayout;
    this.saveButton = saveButton;
    this.secondPhoneNumberTextInputLayout = secondPhoneNumberTextInputLayout;
    this.stateEditText = stateEditText;
    this.stateTextInputLayout = stateTextInputLayout;
    this.storeSpinner = storeSpinner;
    this.streetEditText = streetEditText;
    this.streetTextInputLayout = streetTextInputLayout;
    this.telephoneNumberEditText = telephoneNumberEditText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.typePersonSpinner = typePersonSpinner;
    // Alias fields take their values from the parameters, not from new lookups, so each alias is
    // the identical object as its source field. A listener or text set through either name is seen
    // through the other, and an alias is present whenever its source is.
    this.checkBox = privacyPolicySwitch;
    // privacyPolicySwitch backs two aliases, checkBox and privacyPolicyCheckBox, so three fields
    // refer to that one switch.
    this.privacyPolicyCheckBox = privacyPolicySwitch;
    this.termsCheckBox = aggrementSwitch;
    this.notificationsCheckBox = receiveNotificationSwitch;
    this.offersCheckBox = receiveOfferSwitch;
    this.cityInput = cityEditText;
    this.streetInput = streetEditText;
    this.stateInput = stateEditText;
    this.neighborhoodInput = neighborhoodEditText;
    // postalCodeEditText likewise backs two aliases, zipInput and zipCodeEditText.
    this.zipInput = postalCodeEditText;
    this.zipCodeEditText = postalCodeEditText;
    this.rgEditText = documentRgEditText;
    this.telephoneEditText = telephoneNumberEditText;
    // The phone aliases split between rows: telephoneTextInputLayout goes with the second phone
    // layout, while telephoneEditText above goes with telephoneNumberEditText.
    this.telephoneTextInputLayout = secondPhoneNumberTextInputLayout;
    this.emailConfirmationEditText = confirmEmailEditText;
    this.passwordConfirmationEditText = passwordConfirmEditText;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomboxRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes in the XML are dropped; the three-argument overload avoids
    // that when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomboxRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while still returning the inflated root itself; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.zoombox_user_registration_activity, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent as true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomboxRegistrationBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Each failed check breaks out of this labeled block. The block itself ends in a return, so
    // reaching the code after it always means a lookup came back null, with id still holding that
    // lookup's value.
    missingId: {
      id = R.id.aggrementSwitch;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of producing null.
      SwitchMaterial aggrementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aggrementSwitch == null) {
        break missingId;
      }

      id = R.id.aggrementSwitchLayout;
      LinearLayout aggrementSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggrementSwitchLayout == null) {
        break missingId;
      }

      id = R.id.aggrementSwitchTextView;
      TextView aggrementSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (aggrementSwitchTextView == null) {
        break missingId;
      }

      id = R.id.birthDateEditText;
      TextInputEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      // Checks stop at the first gap. If birthDateEditText exists but this layout is absent, the
      // error names birthDateTextInputLayout, and no id after it is searched at all.
      id = R.id.birthDateTextInputLayout;
      TextInputLayout birthDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cepTextInputLayout;
      TextInputLayout cepTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cepTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityTextInputLayout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.classificationClientSpinner;
      Spinner classificationClientSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classificationClientSpinner == null) {
        break missingId;
      }

      id = R.id.complementEditText;
      TextInputEditText complementEditText = ViewBindings.findChildViewById(rootView, id);
      if (complementEditText == null) {
        break missingId;
      }

      id = R.id.complementTextInputLayout;
      TextInputLayout complementTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (complementTextInputLayout == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order by name, which puts confirmEmailEditText just before
      // confirmTextInputLayout. Adding a view means adding a lookup here, a constructor parameter
      // and a field.
      id = R.id.confirmEmailEditText;
      TextInputEditText confirmEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailEditText == null) {
        break missingId;
      }

      id = R.id.confirmTextInputLayout;
      TextInputLayout confirmTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cpfTextInputLayout;
      TextInputLayout cpfTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpfTextInputLayout == null) {
        break missingId;
      }

      id = R.id.documentCpfEditText;
      TextInputEditText documentCpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentCpfEditText == null) {
        break missingId;
      }

      id = R.id.documentRgEditText;
      TextInputEditText documentRgEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentRgEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.familyGroupSpinner;
      Spinner familyGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (familyGroupSpinner == null) {
        break missingId;
      }

      id = R.id.firstPhoneNumberTextInputLayout;
      TextInputLayout firstPhoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fullNameEditText;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameTextInputLayout;
      TextInputLayout fullNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.maritalStatusSpinner;
      Spinner maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.neighborhoodEditText;
      TextInputEditText neighborhoodEditText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodEditText == null) {
        break missingId;
      }

      id = R.id.neighborhoodTextInputLayout;
      TextInputLayout neighborhoodTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodTextInputLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitchTextView;
      TextView notificationSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchTextView == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.numberTextInputLayout;
      TextInputLayout numberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberTextInputLayout == null) {
        break missingId;
      }

      // Found once under this id; passwordConfirmationEditText later receives this same object
      // without a lookup of its own.
      id = R.id.passwordConfirmEditText;
      TextInputEditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmTextInputLayout;
      TextInputLayout passwordConfirmTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.postalCodeEditText;
      TextInputEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // Found once; checkBox and privacyPolicyCheckBox receive this same object in the
      // constructor, so they can never be missing while this switch is present.
      id = R.id.privacyPolicySwitch;
      SwitchMaterial privacyPolicySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySwitch == null) {
        break missingId;
      }

      id = R.id.privacyPolicySwitchTextView;
      TextView privacyPolicySwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySwitchTextView == null) {
        break missingId;
      }

      id = R.id.professionSpinner;
      Spinner professionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (professionSpinner == null) {
        break missingId;
      }

      id = R.id.receiveNotificationLayout;
      LinearLayout receiveNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationLayout == null) {
        break missingId;
      }

      id = R.id.receiveNotificationSwitch;
      SwitchMaterial receiveNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.receiveOfferLayout;
      LinearLayout receiveOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveOfferLayout == null) {
        break missingId;
      }

      id = R.id.receiveOfferSwitch;
      SwitchMaterial receiveOfferSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveOfferSwitch == null) {
        break missingId;
      }

      id = R.id.receiveOfferSwitchTextView;
      TextView receiveOfferSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveOfferSwitchTextView == null) {
        break missingId;
      }

      id = R.id.rgTextInputLayout;
      TextInputLayout rgTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgTextInputLayout == null) {
        break missingId;
      }

      // Required like every other view here; a layout without saveButton cannot be bound by this
      // class.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.secondPhoneNumberTextInputLayout;
      TextInputLayout secondPhoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateTextInputLayout;
      TextInputLayout stateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.storeSpinner;
      Spinner storeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeSpinner == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.streetTextInputLayout;
      TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInputLayout == null) {
        break missingId;
      }

      id = R.id.telephoneNumberEditText;
      TextInputEditText telephoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumberEditText == null) {
        break missingId;
      }

      // The toolbar pair is searched near the end. In a layout missing both the toolbar and
      // aggrementSwitch, only aggrementSwitch is reported, because its lookup runs first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.typePersonSpinner;
      Spinner typePersonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typePersonSpinner == null) {
        break missingId;
      }

      // Reached only when all 56 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, which the id checks above do not catch.
      return new ZoomboxRegistrationBinding((RelativeLayout) rootView, aggrementSwitch, aggrementSwitchLayout, aggrementSwitchTextView, birthDateEditText, birthDateTextInputLayout, cepTextInputLayout, cityEditText, cityTextInputLayout, classificationClientSpinner, complementEditText, complementTextInputLayout, confirmEmailEditText, confirmTextInputLayout, cpfTextInputLayout, documentCpfEditText, documentRgEditText, emailEditText, emailTextInputLayout, familyGroupSpinner, firstPhoneNumberTextInputLayout, fullNameEditText, fullNameTextInputLayout, genderSpinner, maritalStatusSpinner, neighborhoodEditText, neighborhoodTextInputLayout, notificationSwitchTextView, numberEditText, numberTextInputLayout, passwordConfirmEditText, passwordConfirmTextInputLayout, passwordEditText, passwordTextInputLayout, phoneNumberEditText, postalCodeEditText, privacyPolicyLayout, privacyPolicySwitch, privacyPolicySwitchTextView, professionSpinner, receiveNotificationLayout, receiveNotificationSwitch, receiveOfferLayout, receiveOfferSwitch, receiveOfferSwitchTextView, rgTextInputLayout, saveButton, secondPhoneNumberTextInputLayout, stateEditText, stateTextInputLayout, storeSpinner, streetEditText, streetTextInputLayout, telephoneNumberEditText, toolbar, toolbarLayout, typePersonSpinner);
    }
    // getResourceName turns the int id into its package:type/entry form, so when saveButton is the
    // first absent view the message ends in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
