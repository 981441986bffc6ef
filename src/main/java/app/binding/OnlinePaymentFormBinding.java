package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the online payment form layout. Fields are final and set once, and no
 * argument is checked for null.
 */
public final class OnlinePaymentFormBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout addressInfoLayout;

  public final TextInputEditText birthDateInput;

  public final TextInputLayout birthDateLayout;

  public final ScrollView scrollView;

  public final TextInputEditText cepInput;

  public final TextInputLayout cardNumberLayout;

  public final TextInputEditText cityInput;

  public final TextInputLayout cepLayout;

  public final TextInputEditText complementInput;

  public final TextInputLayout cityLayout;

  /**
   * complementInput, numberInput and referenceInput have no layout field. The TextInputLayout
   * passed right after each of them is dropped, so their error or hint state cannot be set
   * through this binding.
   */
  public final TextInputEditText cardNumberInput;

  public final Button continueButton;

  public final TextInputEditText cpfInput;

  public final TextInputLayout cpfLayout;

  public final TextInputEditText cvvInput;

  public final TextInputLayout cvvLayout;

  public final LinearLayout expirationDateCvvContainer;

  public final TextInputEditText expirationDateInput;

  public final TextInputLayout expirationDateLayout;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText neighborhoodInput;

  public final TextInputLayout neighborhoodLayout;

  public final TextInputEditText numberInput;

  public final TextInputEditText referenceInput;

  public final Button cancelButton;

  public final TextInputEditText stateInput;

  public final TextInputLayout stateLayout;

  public final TextInputEditText streetInput;

  public final TextInputLayout streetLayout;

  /**
   * This is the framework Switch, not SwitchCompat, so its API and styling follow
   * android.widget.Switch.
   */
  public final Switch useDeliveryAddressSwitch;

  /** The layout's nameContainer, the section that holds the name field. */
  public final LinearLayout nameContainer;

  /**
   * The constructor takes 43 arguments but stores only 33. These are accepted and never stored:
   * billingTitle, cardNumberContainer, cityStateContainer, complementLayout,
   * numberComplementContainer, numberLayout, referenceLayout, subtitle, title and topContainer.
   * None of them can be reached through this binding. Keep the order, because many neighbouring
   * arguments share a type.
   */
  public OnlinePaymentFormBinding(ConstraintLayout rootView,
      LinearLayout addressInfoLayout, TextView billingTitle,
      TextInputEditText birthDateInput, TextInputLayout birthDateLayout,
      ScrollView scrollView, LinearLayout cardNumberContainer,
      TextInputEditText cardNumberInput, TextInputLayout cardNumberLayout,
      TextInputEditText cepInput, TextInputLayout cepLayout,
      TextInputEditText cityInput, LinearLayout cityStateContainer,
      TextInputLayout cityLayout, TextInputEditText complementInput,
      TextInputLayout complementLayout, Button continueButton,
      TextInputEditText cpfInput, TextInputLayout cpfLayout,
      TextInputEditText cvvInput, TextInputLayout cvvLayout,
      LinearLayout expirationDateCvvContainer, TextInputEditText expirationDateInput,
      TextInputLayout expirationDateLayout, LinearLayout nameContainer,
      TextInputEditText nameInput, TextInputLayout nameLayout,
      TextInputEditText neighborhoodInput, TextInputLayout neighborhoodLayout,
      LinearLayout numberComplementContainer, TextInputEditText numberInput,
      TextInputLayout numberLayout, TextInputEditText referenceInput,
      TextInputLayout referenceLayout, Button cancelButton,
      TextInputEditText stateInput, TextInputLayout stateLayout,
      TextInputEditText streetInput, TextInputLayout streetLayout,
      TextView subtitle, Switch useDeliveryAddressSwitch,
      TextView title, LinearLayout topContainer) {
    this.rootLayout = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.scrollView = scrollView;
    // The four inputs arrive in id order (card number, CEP, city, complement), which is not the
    // order in which their fields are declared.
    this.cepInput = cepInput;
    this.cardNumberLayout = cardNumberLayout;
    this.cityInput = cityInput;
    this.cepLayout = cepLayout;
    this.complementInput = complementInput;
    this.cityLayout = cityLayout;
    this.cardNumberInput = cardNumberInput;
    this.continueButton = continueButton;
    this.cpfInput = cpfInput;
    this.cpfLayout = cpfLayout;
    this.cvvInput = cvvInput;
    this.cvvLayout = cvvLayout;
    this.expirationDateCvvContainer = expirationDateCvvContainer;
    this.expirationDateInput = expirationDateInput;
    this.expirationDateLayout = expirationDateLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.neighborhoodInput = neighborhoodInput;
    this.neighborhoodLayout = neighborhoodLayout;
    this.numberInput = numberInput;
    this.referenceInput = referenceInput;
    this.cancelButton = cancelButton;
    this.stateInput = stateInput;
    this.stateLayout = stateLayout;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.useDeliveryAddressSwitch = useDeliveryAddressSwitch;
    this.nameContainer = nameContainer;
  }
}
