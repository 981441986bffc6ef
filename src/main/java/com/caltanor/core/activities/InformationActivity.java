/*
 * Runs the checkout information form, where the customer enters personal data and, for delivery
 * orders, an address. onCreate builds the view binding and requires every view in the layout. It
 * then sets input masks and shows or hides sections based on the cart's companyBuyer flag and the
 * current order's delivery method. Next it fills the fields from the ClientAddresss and Customer
 * singletons and starts network requests for the profile, product lists, custom bags and
 * missing-item options, with callbacks that receive this activity. The current Market is read from
 * SessionCache.market, or parsed from preferences and cached there, before each request that needs
 * its id.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiHolder;

import app.binding.AddressFormBinding;

import app.cart.Customer;
import app.cart.ShoppingCart;

import app.checkout.LoadingDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;

import app.core.CoreApplication;

import crm.Analytics;

import app.dialogs.DialogHolder;

import app.handlers.ActivityFocusListener;
import app.handlers.CheckedChangeHandler;
import app.handlers.CustomBagListHandler;
import app.handlers.InformationFormBuilder;
import app.handlers.IntentHelper;
import app.handlers.LastCartSaver;
import app.handlers.MissingItemsHandler;
import app.handlers.ProfileLoadedHandler;
import app.handlers.ScrollListener;
import app.handlers.UserProfileCallback;

import app.http.ApiRequestKt;

import java.util.Objects;

import com.google.gson.GsonBuilder;

import com.afollestad.vvalidator.VvalidatorKt;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import rc.MarketplaceApi;

import app.phoneauth.PhoneAuthActivity;

import app.impulse.PreferencesStore;
import app.impulse.SessionCache;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

/**
 * A PhoneAuthActivity subclass. It takes over the phone confirmation callback so that a confirmed
 * number rebuilds the whole screen. It also exposes isDrivethru and the two navigation methods,
 * which decide whether the address section matters and where the user goes next.
 */
public final class InformationActivity extends PhoneAuthActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate, and only after every looked-up view has been found; if any lookup
     * fails, onCreate throws before this field is set and it stays null. Handler objects built in
     * onCreate get this activity as an argument, so the views are reachable from it through this
     * field.
     */
    public AddressFormBinding binding;

    /**
     * Gives the required-field label for the document input: "CNPJ*" when the cart's companyBuyer
     * flag is set, "CPF*" otherwise. This is the same text onCreate puts on the document hint. A
     * null activity throws NullPointerException even though the label never depends on it.
     */
    public static final String getDocumentLabel(InformationActivity activity) {
        Objects.requireNonNull(activity);
        return ShoppingCart.Companion.getInstance().companyBuyer ? "CNPJ*" : "CPF*";
    }

    /**
     * Builds the screen in a fixed order. It binds the views, applies masks and visibility rules,
     * fills the fields from the singletons, persists the customer, attaches validation, then fires
     * the remote fetches. The fetches come last, so their callbacks always find a fully populated
     * binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached. Its root is later cast to
        // RelativeLayout and passed to setContentView, so the layout's root element must be a
        // RelativeLayout or the cast throws ClassCastException.
        View contentView = getLayoutInflater().inflate(caltanor.fgl.com.supremo.R.layout.information_activity, null, false);
        // Every view of the layout is required; the last looked-up id is reported if one is missing
        int viewId = caltanor.fgl.com.supremo.R.id.activityIndicator;
        SpinnerView loadingIndicator = (SpinnerView) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.activityIndicator);
        if (loadingIndicator != null) {
            viewId = caltanor.fgl.com.supremo.R.id.additionalInfoEditText;
            TextInputEditText additionalInfoInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.additionalInfoEditText);
            if (additionalInfoInput != null) {
                viewId = caltanor.fgl.com.supremo.R.id.bagsRecyclerView;
                RecyclerView recyclerViewBags = (RecyclerView) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.bagsRecyclerView);
                if (recyclerViewBags != null) {
                    viewId = caltanor.fgl.com.supremo.R.id.birthDateEditText;
                    EditText birthDateInput = (EditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.birthDateEditText);
                    if (birthDateInput != null) {
                        viewId = caltanor.fgl.com.supremo.R.id.birthDateTextInputLayout;
                        TextInputLayout birthDateLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.birthDateTextInputLayout);
                        if (birthDateLayout != null) {
                            viewId = caltanor.fgl.com.supremo.R.id.cepEditText;
                            TextInputEditText zipInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.cepEditText);
                            if (zipInput != null) {
                                viewId = caltanor.fgl.com.supremo.R.id.cepTextInputLayout;
                                TextInputLayout zipLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.cepTextInputLayout);
                                if (zipLayout != null) {
                                    viewId = caltanor.fgl.com.supremo.R.id.complementEditText;
                                    TextInputEditText priceInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.complementEditText);
                                    if (priceInput != null) {
                                        viewId = caltanor.fgl.com.supremo.R.id.continueButton;
                                        Button saveButton = (Button) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.continueButton);
                                        if (saveButton != null) {
                                            viewId = caltanor.fgl.com.supremo.R.id.customBagsLinearLayout;
                                            LinearLayout customBagsLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.customBagsLinearLayout);
                                            if (customBagsLayout != null) {
                                                viewId = caltanor.fgl.com.supremo.R.id.districtAndComplementEditText;
                                                LinearLayout districtComplementContainer = (LinearLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.districtAndComplementEditText);
                                                if (districtComplementContainer != null) {
                                                    viewId = caltanor.fgl.com.supremo.R.id.documentEditText;
                                                    TextInputEditText documentInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.documentEditText);
                                                    if (documentInput != null) {
                                                        viewId = caltanor.fgl.com.supremo.R.id.documentTextInpuLayout;
                                                        TextInputLayout documentLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.documentTextInpuLayout);
                                                        if (documentLayout != null) {
                                                            viewId = caltanor.fgl.com.supremo.R.id.emailEditText;
                                                            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.emailEditText);
                                                            if (emailInput != null) {
                                                                viewId = caltanor.fgl.com.supremo.R.id.exempted_from_state_registration_switch;
                                                                SwitchCompat stateExemptSwitch = (SwitchCompat) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.exempted_from_state_registration_switch);
                                                                if (stateExemptSwitch != null) {
                                                                    viewId = caltanor.fgl.com.supremo.R.id.hasMeliuzCheckBox;
                                                                    AppCompatCheckBox termsCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.hasMeliuzCheckBox);
                                                                    if (termsCheckbox != null) {
                                                                        viewId = caltanor.fgl.com.supremo.R.id.informationsScrollView;
                                                                        ScrollView formScrollView = (ScrollView) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.informationsScrollView);
                                                                        if (formScrollView != null) {
                                                                            viewId = caltanor.fgl.com.supremo.R.id.missingItemsOptionsLinearLayout;
                                                                            LinearLayout missingItemsContainer = (LinearLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.missingItemsOptionsLinearLayout);
                                                                            if (missingItemsContainer != null) {
                                                                                viewId = caltanor.fgl.com.supremo.R.id.missingItemsOptionsRecyclerView;
                                                                                RecyclerView recyclerViewMissingItems = (RecyclerView) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.missingItemsOptionsRecyclerView);
                                                                                if (recyclerViewMissingItems != null) {
                                                                                    viewId = caltanor.fgl.com.supremo.R.id.nameEditText;
                                                                                    TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.nameEditText);
                                                                                    if (nameInput != null) {
                                                                                        viewId = caltanor.fgl.com.supremo.R.id.neighborhoodEditText;
                                                                                        TextInputEditText neighborhoodInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.neighborhoodEditText);
                                                                                        if (neighborhoodInput != null) {
                                                                                            viewId = caltanor.fgl.com.supremo.R.id.neighborhoodTextInputLayout;
                                                                                            TextInputLayout neighborhoodLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.neighborhoodTextInputLayout);
                                                                                            if (neighborhoodLayout != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.numberEditText;
                                                                                                TextInputEditText streetNumberInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.numberEditText);
                                                                                                if (streetNumberInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.numberTextInputLayout;
                                                                                                TextInputLayout streetNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.numberTextInputLayout);
                                                                                                if (streetNumberLayout != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.optionalEmailTextView;
                                                                                                TextView optionalEmailLabel = (TextView) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.optionalEmailTextView);
                                                                                                if (optionalEmailLabel != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.phoneNumberEditText;
                                                                                                TextInputEditText phoneNumberInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.phoneNumberEditText);
                                                                                                if (phoneNumberInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.referenceEditText;
                                                                                                TextInputEditText referenceInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.referenceEditText);
                                                                                                if (referenceInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.referenceTextInputLayout;
                                                                                                TextInputLayout referenceLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.referenceTextInputLayout);
                                                                                                if (referenceLayout != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.secondPhoneNumberEditText;
                                                                                                TextInputEditText secondPhoneInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.secondPhoneNumberEditText);
                                                                                                if (secondPhoneInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.stateRegistrationContainer;
                                                                                                LinearLayout stateRegistrationContainer = (LinearLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.stateRegistrationContainer);
                                                                                                if (stateRegistrationContainer != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.state_registration_edit_text;
                                                                                                TextInputEditText stateRegistrationInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.state_registration_edit_text);
                                                                                                if (stateRegistrationInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.stateRegistrationTextLayout;
                                                                                                TextInputLayout stateRegistrationLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.stateRegistrationTextLayout);
                                                                                                if (stateRegistrationLayout != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.streetEditText;
                                                                                                TextInputEditText streetInput = (TextInputEditText) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.streetEditText);
                                                                                                if (streetInput != null) {
                                                                                                viewId = caltanor.fgl.com.supremo.R.id.streetTextInputLayout;
                                                                                                TextInputLayout streetLayout = (TextInputLayout) ViewBindings.findChildViewById(contentView, caltanor.fgl.com.supremo.R.id.streetTextInputLayout);
                                                                                                if (streetLayout != null) {
                                                                                                    // Reached only when all thirty-four child lookups
                                                                                                    // succeeded. The binding takes the root plus every
                                                                                                    // found view in the same order as the lookups, and
                                                                                                    // it must be built before any binding field below is
                                                                                                    // used.
                                                                                                    RelativeLayout layoutRoot = (RelativeLayout) contentView;
                                                                                                    binding = new AddressFormBinding(layoutRoot, loadingIndicator, additionalInfoInput, recyclerViewBags, birthDateInput,
                                                                                                        birthDateLayout, zipInput, zipLayout, priceInput, saveButton, customBagsLayout,
                                                                                                        districtComplementContainer, documentInput, documentLayout, emailInput,
                                                                                                        stateExemptSwitch, termsCheckbox, formScrollView, missingItemsContainer,
                                                                                                        recyclerViewMissingItems, nameInput, neighborhoodInput, neighborhoodLayout,
                                                                                                        streetNumberInput, streetNumberLayout, optionalEmailLabel, phoneNumberInput,
                                                                                                        referenceInput, referenceLayout, secondPhoneInput, stateRegistrationContainer,
                                                                                                        stateRegistrationInput, stateRegistrationLayout, streetInput, streetLayout);
                                                                                                    setContentView(layoutRoot);
                                                                                                    // Orientation 1 is LinearLayoutManager.VERTICAL and
                                                                                                    // false means not reversed. The missing-items list
                                                                                                    // therefore scrolls top to bottom; its adapter is
                                                                                                    // supplied later by the missing-items fetch
                                                                                                    // callback.
                                                                                                    binding.missingItemsOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                                                    EditText birthTextView = binding.birthDateEditText;
                                                                                                    // In the input-mask format, each [0] is one required
                                                                                                    // digit and the other characters are inserted
                                                                                                    // literally. Typing the eight digits 01022000 shows
                                                                                                    // as 01/02/2000.
                                                                                                    birthTextView.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", birthTextView));
                                                                                                    // CNPJ mask for companies, CPF mask otherwise
                                                                                                    String documentMask;
                                                                                                    // The document mask is chosen once, when the screen
                                                                                                    // is created. The CNPJ pattern holds 14 digits
                                                                                                    // (2+3+3+4+2) and the CPF pattern 11 digits
                                                                                                    // (3+3+3+2). A change to companyBuyer after this
                                                                                                    // point does not switch the mask until the activity
                                                                                                    // is recreated.
                                                                                                    if (ShoppingCart.Companion.getInstance().companyBuyer) {
                                                                                                        documentMask = "[00].[000].[000]/[0000]-[00]";
                                                                                                    } else {
                                                                                                        documentMask = "[000].[000].[000]-[00]";
                                                                                                    }
                                                                                                    EditText documentTextView = binding.documentEditText;
                                                                                                    documentTextView.addTextChangedListener(new MaskedTextChangedListener(documentMask, documentTextView));
                                                                                                    // The hint uses the same condition and text as
                                                                                                    // getDocumentLabel, so the label shown to the user
                                                                                                    // and the label that method returns agree.
                                                                                                    binding.documentTextInpuLayout.setHint(ShoppingCart.Companion.getInstance().companyBuyer ? "CNPJ*" : "CPF*");
                                                                                                    EditText phoneTextView = binding.phoneNumberEditText;
                                                                                                    // The phone mask takes 11 digits: a two-digit area
                                                                                                    // code, one digit, then 4+4. The digits 11900000000
                                                                                                    // are shown as (11) 9 0000-0000.
                                                                                                    phoneTextView.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", phoneTextView));
                                                                                                    Editable secondPhoneText = binding.secondPhoneNumberEditText.getText();
                                                                                                    // A null or whitespace-only second phone is reset to
                                                                                                    // an empty string before its mask listener is
                                                                                                    // attached, so the masking listener never sees the
                                                                                                    // blank text. A real value is restored further down,
                                                                                                    // only when the Customer has a non-blank second
                                                                                                    // number.
                                                                                                    if (secondPhoneText == null || StringsKt.isBlank(secondPhoneText)) {
                                                                                                        binding.secondPhoneNumberEditText.setText("");
                                                                                                    }
                                                                                                    EditText secondPhoneTextView = binding.secondPhoneNumberEditText;
                                                                                                    secondPhoneTextView.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", secondPhoneTextView));
                                                                                                    // Input type 0 is InputType.TYPE_NULL, so the main
                                                                                                    // phone field does not open a soft keyboard for
                                                                                                    // typing. Focus changes on it are passed to
                                                                                                    // ActivityFocusListener, built with this activity.
                                                                                                    binding.phoneNumberEditText.setInputType(0);
                                                                                                    binding.phoneNumberEditText.setOnFocusChangeListener(new ActivityFocusListener(this));
                                                                                                    // CheckedChangeHandler is shared with the hasMeliuz
                                                                                                    // checkbox below. The integer argument is the only
                                                                                                    // thing that tells the two registrations apart: 1
                                                                                                    // here for the exemption switch, 0 for the checkbox.
                                                                                                    binding.exemptedFromStateRegistrationSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
                                                                                                    // This replaces the street field's whole input type
                                                                                                    // with the single flag value 524288, set before the
                                                                                                    // street text and enabled state are applied below.
                                                                                                    binding.streetEditText.setInputType(524288);
                                                                                                    // Drive-thru orders need no delivery address
                                                                                                    if (isDrivethru()) {
                                                                                                        binding.emailEditText.setNextFocusDownId(caltanor.fgl.com.supremo.R.id.additionalInfoEditText);
                                                                                                        binding.cepTextInputLayout.setVisibility(8);
                                                                                                        binding.streetTextInputLayout.setVisibility(8);
                                                                                                        binding.referenceTextInputLayout.setVisibility(8);
                                                                                                        binding.neighborhoodTextInputLayout.setVisibility(8);
                                                                                                        binding.numberTextInputLayout.setVisibility(8);
                                                                                                        binding.districtAndComplementEditText.setVisibility(8);
                                                                                                        // Clearing the singleton matters because the number
                                                                                                        // field is filled again from
                                                                                                        // ClientAddresss.getNumber further down. If the
                                                                                                        // value were left in place, that later step would
                                                                                                        // show it again even though its row is hidden.
                                                                                                        ClientAddresss.Companion.getInstance().setNumber(null);
                                                                                                        ClientAddresss.Companion.getInstance().setStreet(null);
                                                                                                        binding.numberEditText.setText(null);
                                                                                                        binding.streetEditText.setText(null);
                                                                                                    }
                                                                                                    // For company buyers, visibility 0 (View.VISIBLE)
                                                                                                    // shows the optional-email note and the state
                                                                                                    // registration block. The birth date is cleared and
                                                                                                    // its layout hidden, so a company order never
                                                                                                    // carries a birth date typed earlier.
                                                                                                    if (ShoppingCart.Companion.getInstance().companyBuyer) {
                                                                                                        binding.optionalEmailTextView.setVisibility(0);
                                                                                                        binding.stateRegistrationContainer.setVisibility(0);
                                                                                                        binding.birthDateEditText.setText(null);
                                                                                                        binding.birthDateTextInputLayout.setVisibility(8);
                                                                                                    }
                                                                                                    // Customer.phoneNumber is overwritten with whatever
                                                                                                    // is stored under MAIN_PHONE_NUMBER, before any
                                                                                                    // field is filled. Every later read of
                                                                                                    // Customer.phoneNumber in this method sees the
                                                                                                    // stored value, including the phone field text and
                                                                                                    // the saveToStorage call.
                                                                                                    Customer.Companion.getInstance().phoneNumber = CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER");
                                                                                                    String storedPhone = Customer.Companion.getInstance().phoneNumber;
                                                                                                    // A stored phone means a known user, so their
                                                                                                    // profile is fetched. A non-cancelable loading
                                                                                                    // dialog is placed in DialogHolder.dialog so the
                                                                                                    // callback chain can find it. It is shown only when
                                                                                                    // the activity is not finishing; showing a dialog on
                                                                                                    // a finishing activity can fail with a window token
                                                                                                    // error.
                                                                                                    if (storedPhone != null) {
                                                                                                        LoadingDialog loader = new LoadingDialog(this, null);
                                                                                                        DialogHolder.dialog = loader;
                                                                                                        loader.setCancelable(false);
                                                                                                        if (!isFinishing()) {
                                                                                                            LoadingDialog loader2 = DialogHolder.dialog;
                                                                                                            if (loader2 != null) {
                                                                                                                loader2.show();
                                                                                                            }
                                                                                                        }
                                                                                                        // ProfileLoadedHandler gets the unmasked stored
                                                                                                        // phone and this activity, and it is wrapped in
                                                                                                        // UserProfileCallback for the API call. The request
                                                                                                        // itself sends the phone after
                                                                                                        // ApiRequestKt.stripMask, with the boolean argument
                                                                                                        // false.
                                                                                                        ProfileLoadedHandler done = new ProfileLoadedHandler(this, storedPhone);
                                                                                                        MarketplaceApi.MarketApiDefaults.fetchUserProfile(ApiHolder.INSTANCE.getApi(), ApiRequestKt.stripMask(storedPhone), false, new UserProfileCallback(done), 2, null);
                                                                                                    }
                                                                                                    // Current market from the session cache, else parsed from the stored JSON
                                                                                                    Market loadedMarket = SessionCache.market;
                                                                                                    if (loadedMarket == null) {
                                                                                                        try {
                                                                                                            PreferencesStore store = CoreApplication.getDatabase();
                                                                                                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                                                                                                loadedMarket = null;
                                                                                                            } else {
                                                                                                                String marketJson = store.getString("CURRENT_MARKET_V7");
                                                                                                                Objects.requireNonNull(Market.Companion);
                                                                                                                // The parsed Market is stored in SessionCache.market
                                                                                                                // right away, so other screens and the later lookups
                                                                                                                // in this method reuse this instance rather than
                                                                                                                // parsing the JSON again.
                                                                                                                loadedMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                                                                                SessionCache.market = loadedMarket;
                                                                                                            }
                                                                                                        } catch (Exception e) {
                                                                                                            // Both the cache and the local are set to null here.
                                                                                                            // A malformed stored JSON therefore behaves exactly
                                                                                                            // like no stored market, and it is parsed again, and
                                                                                                            // fails again, on the next lookup.
                                                                                                            SessionCache.market = null;
                                                                                                            loadedMarket = SessionCache.market;
                                                                                                        }
                                                                                                    }
                                                                                                    // The checkbox is shown only when a market was
                                                                                                    // resolved and its hasMeliuz flag is true. A missing
                                                                                                    // or unreadable market hides it, the same as a
                                                                                                    // market without the flag.
                                                                                                    if (loadedMarket != null && loadedMarket.getHasMeliuz()) {
                                                                                                        binding.hasMeliuzCheckBox.setVisibility(0);
                                                                                                    } else {
                                                                                                        binding.hasMeliuzCheckBox.setVisibility(8);
                                                                                                    }
                                                                                                    DeliveryMethod selectedMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                                                                                                    // When the chosen delivery method reports
                                                                                                    // needsFullAdress, the number field is disabled so
                                                                                                    // the user cannot type into it. A null delivery
                                                                                                    // method leaves the field enabled.
                                                                                                    if (selectedMethod != null && selectedMethod.getNeedsFullAdress()) {
                                                                                                        binding.numberEditText.setEnabled(false);
                                                                                                    }
                                                                                                    binding.hasMeliuzCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
                                                                                                    // The address fields are filled from ClientAddresss
                                                                                                    // after the drive-thru block has already nulled the
                                                                                                    // number and street. For drive-thru orders these
                                                                                                    // setText calls therefore put null back into the
                                                                                                    // hidden street and number fields.
                                                                                                    binding.cepEditText.setText(ClientAddresss.Companion.getInstance().getCep());
                                                                                                    binding.streetEditText.setText(ClientAddresss.Companion.getInstance().getStreet());
                                                                                                    binding.neighborhoodEditText.setText(ClientAddresss.Companion.getInstance().getNeighborhood());
                                                                                                    // The street field is only ever enabled here, never
                                                                                                    // disabled, so whatever enabled state the layout
                                                                                                    // gives it stays in place when getCanEditStreet is
                                                                                                    // false. The hint resource is applied only in the
                                                                                                    // editable case.
                                                                                                    if (ClientAddresss.Companion.getInstance().getCanEditStreet()) {
                                                                                                        binding.streetEditText.setEnabled(true);
                                                                                                        binding.streetEditText.setHint(caltanor.fgl.com.supremo.R.string.dicaDigiteRua);
                                                                                                    }
                                                                                                    // The literal number "Drivethru" is kept only while
                                                                                                    // the current delivery method is DRIVETHRU. For any
                                                                                                    // other method it is replaced by an empty string
                                                                                                    // before the number field is filled. For example, a
                                                                                                    // stored number "Drivethru" with a delivery order
                                                                                                    // shows an empty number field, and the singleton now
                                                                                                    // holds "".
                                                                                                    if (ClientAddresss.Companion.getInstance().getNumber() != null && Objects.equals(ClientAddresss.Companion.getInstance().getNumber(), "Drivethru")) {
                                                                                                        if (!isDrivethru()) {
                                                                                                            ClientAddresss.Companion.getInstance().setNumber("");
                                                                                                        }
                                                                                                    }
                                                                                                    binding.numberEditText.setText(ClientAddresss.Companion.getInstance().getNumber());
                                                                                                    binding.complementEditText.setText(ClientAddresss.Companion.getInstance().getComplement());
                                                                                                    binding.referenceEditText.setText(ClientAddresss.Companion.getInstance().getReferenceSpot());
                                                                                                    binding.nameEditText.setText(Customer.Companion.getInstance().name);
                                                                                                    // The document field gets Customer.cpf whichever
                                                                                                    // document type is active. The mask attached above,
                                                                                                    // CNPJ or CPF, is what formats the stored digits
                                                                                                    // once they are set.
                                                                                                    binding.documentEditText.setText(Customer.Companion.getInstance().cpf);
                                                                                                    binding.emailEditText.setText(Customer.Companion.getInstance().email);
                                                                                                    // The state registration text and exemption switch
                                                                                                    // are restored only for company buyers. Setting the
                                                                                                    // switch here happens after its change listener was
                                                                                                    // attached, so restoring a checked value also fires
                                                                                                    // CheckedChangeHandler with mode 1.
                                                                                                    if (ShoppingCart.Companion.getInstance().companyBuyer) {
                                                                                                        binding.stateRegistrationEditText.setText(Customer.Companion.getInstance().stateRegistration);
                                                                                                        binding.exemptedFromStateRegistrationSwitch.setChecked(Customer.Companion.getInstance().exemptedFromStateRegistration);
                                                                                                    }
                                                                                                    EditText phoneNumberField = binding.phoneNumberEditText;
                                                                                                    String str = Customer.Companion.getInstance().phoneNumber;
                                                                                                    // Every "+55" occurrence is removed case-sensitively
                                                                                                    // before the text reaches the phone mask. For
                                                                                                    // example, "+5511900000000" becomes "11900000000",
                                                                                                    // which fits the 11-digit mask. A null phone leaves
                                                                                                    // the field empty.
                                                                                                    phoneNumberField.setText(str != null ? StringsKt.replace(str, "+55", "", false) : null);
                                                                                                    String secondPhone = Customer.Companion.getInstance().secondPhoneNumber;
                                                                                                    // The non-empty and non-blank checks together mean a
                                                                                                    // second phone made only of spaces is never written.
                                                                                                    // The field then keeps the empty text set earlier.
                                                                                                    if (secondPhone != null && secondPhone.length() > 0) {
                                                                                                        String secondPhoneValue = Customer.Companion.getInstance().secondPhoneNumber;
                                                                                                        if (secondPhoneValue != null && !StringsKt.isBlank(secondPhoneValue)) {
                                                                                                            binding.secondPhoneNumberEditText.setText(Customer.Companion.getInstance().secondPhoneNumber);
                                                                                                        }
                                                                                                    }
                                                                                                    binding.additionalInfoEditText.setText(Customer.Companion.getInstance().preferences);
                                                                                                    // The Customer is persisted after the fields are
                                                                                                    // filled. This stores the phone number just read
                                                                                                    // from preferences, along with the other current
                                                                                                    // Customer values, before any profile fetch result
                                                                                                    // arrives.
                                                                                                    Customer.Companion.getInstance().saveToStorage();
                                                                                                    // Validation rules are attached through the
                                                                                                    // vvalidator form DSL, with InformationFormBuilder
                                                                                                    // receiving this activity. It runs after the fields
                                                                                                    // hold their initial values and after the masks are
                                                                                                    // attached.
                                                                                                    VvalidatorKt.form(this, new InformationFormBuilder(this));
                                                                                                    Market resolvedMarket = SessionCache.market;
                                                                                                    if (resolvedMarket == null) {
                                                                                                        try {
                                                                                                            PreferencesStore store = CoreApplication.getDatabase();
                                                                                                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                                                                                                resolvedMarket = null;
                                                                                                            } else {
                                                                                                                String marketJson = store.getString("CURRENT_MARKET_V7");
                                                                                                                Objects.requireNonNull(Market.Companion);
                                                                                                                resolvedMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                                                                                SessionCache.market = resolvedMarket;
                                                                                                            }
                                                                                                        } catch (Exception e2) {
                                                                                                            SessionCache.market = null;
                                                                                                            resolvedMarket = SessionCache.market;
                                                                                                        }
                                                                                                    }
                                                                                                    // The phone is read again from preferences instead
                                                                                                    // of from Customer, and masking characters are
                                                                                                    // stripped before it is used as a request key. The
                                                                                                    // same normalized value is passed to LastCartSaver,
                                                                                                    // so the save uses the same key as the request.
                                                                                                    String normalizedPhone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
                                                                                                    MarketplaceApi marketApi = ApiHolder.INSTANCE.getApi();
                                                                                                    // A missing market or market id becomes an empty
                                                                                                    // string, so fetchProductLists is always called,
                                                                                                    // even when no market is known.
                                                                                                    String marketId = resolvedMarket != null ? resolvedMarket.getId() : null;
                                                                                                    if (marketId == null) {
                                                                                                        marketId = "";
                                                                                                    }
                                                                                                    // LastCartSaver receives the resolved market
                                                                                                    // (possibly null) and the normalized phone, and
                                                                                                    // handles the product-lists response.
                                                                                                    marketApi.fetchProductLists(marketId, normalizedPhone, new LastCartSaver(resolvedMarket, normalizedPhone));
                                                                                                    Market cartMarket = SessionCache.market;
                                                                                                    if (cartMarket == null) {
                                                                                                        try {
                                                                                                            PreferencesStore store = CoreApplication.getDatabase();
                                                                                                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                                                                                                cartMarket = null;
                                                                                                            } else {
                                                                                                                String marketJson = store.getString("CURRENT_MARKET_V7");
                                                                                                                Objects.requireNonNull(Market.Companion);
                                                                                                                cartMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                                                                                SessionCache.market = cartMarket;
                                                                                                            }
                                                                                                        } catch (Exception e3) {
                                                                                                            SessionCache.market = null;
                                                                                                            cartMarket = SessionCache.market;
                                                                                                        }
                                                                                                    }
                                                                                                    // Custom bags are requested only when a market with
                                                                                                    // a non-null id exists. Unlike the product-lists and
                                                                                                    // missing-items calls, this request is skipped
                                                                                                    // entirely rather than sent with an empty id.
                                                                                                    if (cartMarket != null) {
                                                                                                        String marketId2 = cartMarket.getId();
                                                                                                        if (marketId2 != null) {
                                                                                                            ApiHolder.INSTANCE.getApi().fetchCustomBags(marketId2, new CustomBagListHandler(this));
                                                                                                        }
                                                                                                    }
                                                                                                    Market currentMarket = SessionCache.market;
                                                                                                    if (currentMarket == null) {
                                                                                                        try {
                                                                                                            PreferencesStore store = CoreApplication.getDatabase();
                                                                                                            if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                                                                                                currentMarket = null;
                                                                                                            } else {
                                                                                                                String marketJson = store.getString("CURRENT_MARKET_V7");
                                                                                                                Objects.requireNonNull(Market.Companion);
                                                                                                                currentMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                                                                                SessionCache.market = currentMarket;
                                                                                                            }
                                                                                                        } catch (Exception e4) {
                                                                                                            SessionCache.market = null;
                                                                                                            currentMarket = SessionCache.market;
                                                                                                        }
                                                                                                    }
                                                                                                    // This defaults to an empty string and is replaced
                                                                                                    // only by a non-null market id, so
                                                                                                    // fetchMissingItemOptions always receives a non-null
                                                                                                    // id.
                                                                                                    String targetMarketId = "";
                                                                                                    if (currentMarket != null) {
                                                                                                        String tmp = currentMarket.getId();
                                                                                                        if (tmp != null) {
                                                                                                            targetMarketId = tmp;
                                                                                                        }
                                                                                                    }
                                                                                                    // The continue button starts hidden, using
                                                                                                    // visibility 8 (View.GONE), and no method in this
                                                                                                    // class shows it again. It is hidden before the
                                                                                                    // missing-items request is sent, whose handler gets
                                                                                                    // this activity.
                                                                                                    binding.continueButton.setVisibility(8);
                                                                                                    ApiHolder.INSTANCE.getApi().fetchMissingItemOptions(targetMarketId, new MissingItemsHandler(this));
                                                                                                    Intent incomingIntent = getIntent();
                                                                                                    Context appContext = getApplicationContext();
                                                                                                    String action = incomingIntent.getAction();
                                                                                                    Uri deepLink = incomingIntent.getData();
                                                                                                    // A VIEW intent with a data URI starts
                                                                                                    // SplashActivity with the given flags on the
                                                                                                    // application context. This activity is not finished
                                                                                                    // here, so it remains after the splash screen is
                                                                                                    // launched.
                                                                                                    if ("android.intent.action.VIEW".equals(action) && deepLink != null) {
                                                                                                        IntentHelper.startActivityWithFlags(appContext, SplashActivity.class, 268468224);
                                                                                                    }
                                                                                                    // The listener is registered on the scroll view's
                                                                                                    // ViewTreeObserver, which reports every scroll
                                                                                                    // change in the tree. ScrollListener gets this
                                                                                                    // activity to act on those changes.
                                                                                                    binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this));
                                                                                                    // Returning here is the only way out of the success
                                                                                                    // path. Falling out of the nested blocks means a
                                                                                                    // lookup failed, and the code below throws.
                                                                                                    return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns viewId into its full resource name for the message. viewId holds
        // the id of the first lookup that returned null, because each id is assigned just before
        // its lookup.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This repeats the deep-link check made in onCreate, reading the action and data from
        // the newly delivered intent.
        super.onNewIntent(intent);
        // The new intent is read from the parameter because getIntent keeps returning the intent
        // that created the activity unless setIntent is called.
        Intent currentIntent = intent;
        Context appContext = getApplicationContext();
        String action = currentIntent.getAction();
        Uri deepLink = currentIntent.getData();
        if ("android.intent.action.VIEW".equals(action) && deepLink != null) {
            IntentHelper.startActivityWithFlags(appContext, SplashActivity.class, 268468224);
        }
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        // Recreating runs onCreate again. That re-reads MAIN_PHONE_NUMBER, fetches the profile
        // again with the confirmed number and refills every field, so the passed phone number is
        // not read directly here.
        recreate();
    }

    /**
     * True only when the current order has a delivery method whose type is DRIVETHRU. A null
     * delivery method compares null to DRIVETHRU and gives false.
     */
    public final boolean isDrivethru() {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        return (deliveryMethod != null ? deliveryMethod.getType() : null) == DeliveryType.DRIVETHRU;
    }

    /**
     * Takes a View and returns void, the signature a layout onClick attribute requires.
     */
    public final void informationToCart(View view) {
        Intent intent = new Intent(this, CartActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If CartActivity is already in the task, the
        // activities above it are closed rather than a second copy being stacked. finish also ends
        // this screen in case it is not cleared by the flag.
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }

    public final void informationToScheduling(View view) {
        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // This screen closes only when there is no delivery method or it has no preparation time.
        // When a preparation time exists, this method does nothing.
        if ((method != null ? method.getPreparationTime() : null) == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not just on creation. Returning from another
        // activity, or after recreate, sends another screen event for this form.
        Analytics.INSTANCE.trackScreen("tela_cadastro", this);
    }

}
