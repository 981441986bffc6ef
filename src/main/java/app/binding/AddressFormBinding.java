/*
 * Holds the views of one address form as fields, so callers reach them without id lookups. The
 * constructor stores each argument in a field, then stores most of the same arguments again in a
 * second set of fields, so two fields often point at one view. No lookup or inflation happens
 * here: whatever builds this object decides which views come in, and no argument is checked for
 * null.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.views.SpinnerView;

public final class AddressFormBinding {
  public final RelativeLayout rootLayout;

  public final SpinnerView spinner;

  /**
   * Also stored as additionalInfoEditText, so text read or set through either name belongs to one
   * view.
   */
  public final TextInputEditText searchInput;

  public final RecyclerView itemsRecyclerView;

  public final EditText noteEditText;

  /**
   * Also stored as birthDateTextInputLayout, so an error or hint set through either name shows on
   * the same layout.
   */
  public final TextInputLayout searchLayout;

  public final TextInputEditText quantityInput;

  public final TextInputLayout quantityLayout;

  public final TextInputEditText priceInput;

  public final Button confirmButton;

  /**
   * leftContainer has no second name, like rootLayout, spinner, itemsRecyclerView, scrollView,
   * buttonsContainer and stateLayout.
   */
  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText emailInput;

  public final SwitchCompat enabledSwitch;

  public final AppCompatCheckBox acceptCheckBox;

  public final ScrollView scrollView;

  public final LinearLayout buttonsContainer;

  public final RecyclerView secondaryList;

  public final TextInputEditText nameInput;

  public final TextInputEditText surnameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText zipInput;

  public final TextInputLayout zipLayout;

  public final TextView titleTextView;

  public final TextInputEditText streetInput;

  public final TextInputEditText numberInput;

  public final TextInputLayout streetLayout;

  public final TextInputEditText cityInput;

  public final LinearLayout footerContainer;

  public final TextInputEditText stateInput;

  public final TextInputLayout stateLayout;

  public final TextInputEditText countryInput;

  public final TextInputLayout countryLayout;

  /** The same views under their layout id names (information_activity), as the callers read them. */
  public final TextInputEditText additionalInfoEditText;

  /**
   * Same object as noteEditText; its type is plain EditText, not TextInputEditText like its
   * neighbours.
   */
  public final EditText birthDateEditText;

  /**
   * Same object as searchLayout.
   */
  public final TextInputLayout birthDateTextInputLayout;

  /**
   * Same object as quantityInput, so cepEditText.getText() returns what was typed into
   * quantityInput.
   */
  public final TextInputEditText cepEditText;

  /**
   * Same object as quantityLayout.
   */
  public final TextInputLayout cepTextInputLayout;

  /**
   * Same object as priceInput.
   */
  public final TextInputEditText complementEditText;

  /**
   * Same object as confirmButton, so a click listener set through one name replaces the one set
   * through the other.
   */
  public final Button continueButton;

  /**
   * Same object as rightContainer; its type is LinearLayout, so it holds child views and takes no
   * text.
   */
  public final LinearLayout districtAndComplementEditText;

  /**
   * Same object as phoneInput.
   */
  public final TextInputEditText documentEditText;

  /**
   * Same object as phoneLayout.
   */
  public final TextInputLayout documentTextInpuLayout;

  /**
   * Same object as emailInput.
   */
  public final TextInputEditText emailEditText;

  /**
   * Same object as enabledSwitch, so its checked state is one value under both names.
   */
  public final SwitchCompat exemptedFromStateRegistrationSwitch;

  /**
   * Same object as acceptCheckBox.
   */
  public final AppCompatCheckBox hasMeliuzCheckBox;

  /**
   * Same object as secondaryList, a different RecyclerView from itemsRecyclerView; an adapter set
   * through either name is on the same list.
   */
  public final RecyclerView missingItemsOptionsRecyclerView;

  /**
   * Same object as nameInput.
   */
  public final TextInputEditText nameEditText;

  /**
   * Same object as surnameInput.
   */
  public final TextInputEditText neighborhoodEditText;

  /**
   * Same object as nameLayout, which is not the layout around nameEditText.
   */
  public final TextInputLayout neighborhoodTextInputLayout;

  /**
   * Same object as zipInput.
   */
  public final TextInputEditText numberEditText;

  /**
   * Same object as zipLayout.
   */
  public final TextInputLayout numberTextInputLayout;

  /**
   * Same object as titleTextView.
   */
  public final TextView optionalEmailTextView;

  /**
   * Same object as streetInput.
   */
  public final TextInputEditText phoneNumberEditText;

  /**
   * Same object as numberInput.
   */
  public final TextInputEditText referenceEditText;

  /**
   * Same object as streetLayout.
   */
  public final TextInputLayout referenceTextInputLayout;

  /**
   * Same object as cityInput.
   */
  public final TextInputEditText secondPhoneNumberEditText;

  /**
   * Same object as footerContainer, so hiding it through either name hides the same container.
   */
  public final LinearLayout stateRegistrationContainer;

  /**
   * Same object as stateInput; stateLayout has no second name.
   */
  public final TextInputEditText stateRegistrationEditText;

  /**
   * Same object as countryInput, not streetInput.
   */
  public final TextInputEditText streetEditText;

  /**
   * Same object as countryLayout.
   */
  public final TextInputLayout streetTextInputLayout;

  /**
   * Every field is chosen by argument position alone. Many neighbouring arguments share a type,
   * such as TextInputEditText followed by TextInputLayout, so swapping two of them still compiles
   * and binds the wrong view under both of its names.
   */
  public AddressFormBinding(RelativeLayout rootView, SpinnerView spinner,
      TextInputEditText searchInput, RecyclerView itemsRecyclerView,
      EditText noteEditText, TextInputLayout searchLayout,
      TextInputEditText quantityInput, TextInputLayout quantityLayout,
      TextInputEditText priceInput, Button confirmButton,
      LinearLayout leftContainer, LinearLayout rightContainer,
      TextInputEditText phoneInput, TextInputLayout phoneLayout,
      TextInputEditText emailInput, SwitchCompat enabledSwitch,
      AppCompatCheckBox acceptCheckBox, ScrollView scrollView,
      LinearLayout buttonsContainer, RecyclerView secondaryList,
      TextInputEditText nameInput, TextInputEditText surnameInput,
      TextInputLayout nameLayout, TextInputEditText zipInput,
      TextInputLayout zipLayout, TextView titleTextView,
      TextInputEditText streetInput, TextInputEditText numberInput,
      TextInputLayout streetLayout, TextInputEditText cityInput,
      LinearLayout footerContainer, TextInputEditText stateInput,
      TextInputLayout stateLayout, TextInputEditText countryInput,
      TextInputLayout countryLayout) {
    this.rootLayout = rootView;
    this.spinner = spinner;
    this.searchInput = searchInput;
    this.itemsRecyclerView = itemsRecyclerView;
    this.noteEditText = noteEditText;
    this.searchLayout = searchLayout;
    this.quantityInput = quantityInput;
    this.quantityLayout = quantityLayout;
    this.priceInput = priceInput;
    this.confirmButton = confirmButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.emailInput = emailInput;
    this.enabledSwitch = enabledSwitch;
    this.acceptCheckBox = acceptCheckBox;
    this.scrollView = scrollView;
    this.buttonsContainer = buttonsContainer;
    this.secondaryList = secondaryList;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.nameLayout = nameLayout;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.titleTextView = titleTextView;
    this.streetInput = streetInput;
    this.numberInput = numberInput;
    this.streetLayout = streetLayout;
    this.cityInput = cityInput;
    this.footerContainer = footerContainer;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.countryInput = countryInput;
    this.countryLayout = countryLayout;
    // From here the same arguments are stored again under the second names. For example,
    // quantityInput lands in both quantityInput and cepEditText, so an error set through
    // cepTextInputLayout appears on quantityLayout.
    this.additionalInfoEditText = searchInput;
    this.birthDateEditText = noteEditText;
    this.birthDateTextInputLayout = searchLayout;
    this.cepEditText = quantityInput;
    this.cepTextInputLayout = quantityLayout;
    this.complementEditText = priceInput;
    this.continueButton = confirmButton;
    this.districtAndComplementEditText = rightContainer;
    this.documentEditText = phoneInput;
    this.documentTextInpuLayout = phoneLayout;
    this.emailEditText = emailInput;
    this.exemptedFromStateRegistrationSwitch = enabledSwitch;
    this.hasMeliuzCheckBox = acceptCheckBox;
    this.missingItemsOptionsRecyclerView = secondaryList;
    this.nameEditText = nameInput;
    this.neighborhoodEditText = surnameInput;
    this.neighborhoodTextInputLayout = nameLayout;
    this.numberEditText = zipInput;
    this.numberTextInputLayout = zipLayout;
    this.optionalEmailTextView = titleTextView;
    this.phoneNumberEditText = streetInput;
    this.referenceEditText = numberInput;
    this.referenceTextInputLayout = streetLayout;
    this.secondPhoneNumberEditText = cityInput;
    this.stateRegistrationContainer = footerContainer;
    this.stateRegistrationEditText = stateInput;
    this.streetEditText = countryInput;
    this.streetTextInputLayout = countryLayout;
  }
}
