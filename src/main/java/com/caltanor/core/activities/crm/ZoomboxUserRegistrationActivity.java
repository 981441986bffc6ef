/*
 * Builds a customer sign-up screen whose hidden fields and dropdown choices come from JSON passed
 * in the launching Intent. onCreate parses the "OPTION_FORM" extra into formOptions, inflates the
 * layout and binds every required view into one ZoomboxRegistrationBinding, then hides the fields
 * the options mark invisible, fills the spinners and attaches their selection listeners, replaces
 * the privacy label, adds input masks, and finally hands the activity to the vvalidator form
 * builder. Each later step reaches views only through binding, which exists only once every lookup
 * has succeeded. The option-driven steps are skipped when no options arrived, which leaves a full
 * form with empty spinners.
 */
package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.enums.RegistrationField;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.BasicItem;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import base.BaseActivity;

import app.binding.ZoomboxRegistrationBinding;

import app.handlers.ActivityFocusListener;
import app.handlers.CheckedChangeDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.handlers.GsonProvider;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.vvalidator.VvalidatorKt;

import app.crm.ui.ClassificationSelectListener;
import app.crm.ui.FamilyGroupSelectListener;
import app.crm.ui.MaritalStatusSelectListener;
import app.crm.ui.PersonTypeSelectListener;
import app.crm.ui.ProfessionSelectedListener;
import app.crm.ui.GenderSelectListener;
import app.crm.ui.SignUpFormBuilder;
import app.crm.ui.StoreSelectListener;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import caltanor.fgl.com.supremo.R;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps the parsed options, the view binding and a value map as instance state. The spinner
 * listeners, the focus and checked-change listeners and the form builder each receive this
 * activity, so they can reach this state after onCreate returns.
 */
public final class ZoomboxUserRegistrationActivity extends BaseActivity {

    /**
     * Fixed at 4 for every instance. onCreate never reads it.
     */
    public final int minPasswordLength = 4;
    /**
     * Shared constant 0. onCreate never reads it.
     */
    public static final int defaultSelection = 0;
    /**
     * Null until onCreate has found every required view. It is assigned just before
     * setContentView, and every later step in onCreate reaches views only through it.
     */
    public ZoomboxRegistrationBinding binding;

    /**
     * A LinkedHashMap, so iteration returns keys in the order they were first inserted. onCreate
     * neither reads nor writes it.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();
    /**
     * Holds the options parsed from the launching Intent, or null when the "OPTION_FORM" extra is
     * absent. A null value makes onCreate skip hiding fields, filling spinners and replacing the
     * privacy label.
     */
    public ZoomboxRegisterFormOptions formOptions;

    @Override
    public void onCreate(Bundle bundle) {
        // Reads the Intent before super.onCreate, so formOptions is already assigned by the time
        // the base class's onCreate runs.
        Intent intent = getIntent();
        // getStringExtra returns null when the key is missing, which sends control to the else
        // branch and leaves formOptions null. A value that is not valid JSON for this type makes
        // Gson throw, and activity creation fails.
        String optionForm = intent.getStringExtra("OPTION_FORM");
        Object parsedOptions;
        if (optionForm != null) {
            // Gson fills ZoomboxRegisterFormOptions by matching JSON keys to fields. Keys that
            // match no field are ignored, and fields absent from the JSON stay null. That is why
            // every getter result used below is checked for null.
            parsedOptions = GsonProvider.getGson().fromJson(optionForm, ZoomboxRegisterFormOptions.class);
        } else {
            parsedOptions = null;
        }
        // The cast cannot fail, because fromJson was asked for exactly this class and the other
        // branch yields null.
        this.formOptions = (ZoomboxRegisterFormOptions) parsedOptions;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // With a null parent and attachToRoot false, inflate returns the layout's own root view
        // unattached. setContentView attaches it further down.
        View view = layoutInflater.inflate(R.layout.zoombox_user_registration_activity, null, false);
        // Stays null unless the labelled block below finishes all of its lookups. A null after the
        // block therefore means some view was missing.
        ZoomboxRegistrationBinding inflated = null;
        // Each lookup stores its id here before searching. After a break, this variable therefore
        // holds the id of the first missing view, and the exception message reports that id.
        int viewId;
        // Looks up every view of the layout and stops at the first one that is missing.
        bindViews:
        {
            viewId = R.id.aggrementSwitch;
            // findChildViewById searches the views below the inflated root and returns null when
            // none has the id. The order of the lookups decides only which missing id is reported
            // when several views are missing.
            SwitchMaterial aggrementSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, viewId);
            if (aggrementSwitch == null) break bindViews;
            viewId = R.id.aggrementSwitchLayout;
            LinearLayout aggrementSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (aggrementSwitchLayout == null) break bindViews;
            viewId = R.id.aggrementSwitchTextView;
            TextView aggrementSwitchTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (aggrementSwitchTextView == null) break bindViews;
            viewId = R.id.birthDateEditText;
            TextInputEditText birthDateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (birthDateEditText == null) break bindViews;
            viewId = R.id.birthDateTextInputLayout;
            TextInputLayout birthDateTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (birthDateTextInputLayout == null) break bindViews;
            viewId = R.id.cepTextInputLayout;
            TextInputLayout cepTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (cepTextInputLayout == null) break bindViews;
            viewId = R.id.cityEditText;
            TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (cityEditText == null) break bindViews;
            viewId = R.id.cityTextInputLayout;
            TextInputLayout cityTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (cityTextInputLayout == null) break bindViews;
            viewId = R.id.classificationClientSpinner;
            Spinner classificationClientSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (classificationClientSpinner == null) break bindViews;
            viewId = R.id.complementEditText;
            TextInputEditText complementEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (complementEditText == null) break bindViews;
            viewId = R.id.complementTextInputLayout;
            TextInputLayout complementTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (complementTextInputLayout == null) break bindViews;
            viewId = R.id.confirmEmailEditText;
            TextInputEditText confirmEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (confirmEmailEditText == null) break bindViews;
            viewId = R.id.confirmTextInputLayout;
            TextInputLayout confirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (confirmTextInputLayout == null) break bindViews;
            viewId = R.id.cpfTextInputLayout;
            TextInputLayout cpfTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (cpfTextInputLayout == null) break bindViews;
            viewId = R.id.documentCpfEditText;
            TextInputEditText documentCpfEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (documentCpfEditText == null) break bindViews;
            viewId = R.id.documentRgEditText;
            TextInputEditText documentRgEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (documentRgEditText == null) break bindViews;
            viewId = R.id.emailEditText;
            TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (emailEditText == null) break bindViews;
            viewId = R.id.emailTextInputLayout;
            TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (emailTextInputLayout == null) break bindViews;
            viewId = R.id.familyGroupSpinner;
            Spinner familyGroupSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (familyGroupSpinner == null) break bindViews;
            viewId = R.id.firstPhoneNumberTextInputLayout;
            TextInputLayout firstPhoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (firstPhoneNumberTextInputLayout == null) break bindViews;
            viewId = R.id.fullNameEditText;
            TextInputEditText fullNameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (fullNameEditText == null) break bindViews;
            viewId = R.id.fullNameTextInputLayout;
            TextInputLayout fullNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (fullNameTextInputLayout == null) break bindViews;
            viewId = R.id.genderSpinner;
            Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (genderSpinner == null) break bindViews;
            viewId = R.id.maritalStatusSpinner;
            Spinner maritalStatusSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (maritalStatusSpinner == null) break bindViews;
            viewId = R.id.neighborhoodEditText;
            TextInputEditText neighborhoodEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (neighborhoodEditText == null) break bindViews;
            viewId = R.id.neighborhoodTextInputLayout;
            TextInputLayout neighborhoodTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (neighborhoodTextInputLayout == null) break bindViews;
            viewId = R.id.notificationSwitchTextView;
            TextView notificationSwitchTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (notificationSwitchTextView == null) break bindViews;
            viewId = R.id.numberEditText;
            TextInputEditText numberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (numberEditText == null) break bindViews;
            viewId = R.id.numberTextInputLayout;
            TextInputLayout numberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (numberTextInputLayout == null) break bindViews;
            viewId = R.id.passwordConfirmEditText;
            TextInputEditText passwordConfirmEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (passwordConfirmEditText == null) break bindViews;
            viewId = R.id.passwordConfirmTextInputLayout;
            TextInputLayout passwordConfirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (passwordConfirmTextInputLayout == null) break bindViews;
            viewId = R.id.passwordEditText;
            TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (passwordEditText == null) break bindViews;
            viewId = R.id.passwordTextInputLayout;
            TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (passwordTextInputLayout == null) break bindViews;
            viewId = R.id.phoneNumberEditText;
            TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (phoneNumberEditText == null) break bindViews;
            viewId = R.id.postalCodeEditText;
            TextInputEditText postalCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (postalCodeEditText == null) break bindViews;
            viewId = R.id.privacyPolicyLayout;
            LinearLayout privacyPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (privacyPolicyLayout == null) break bindViews;
            viewId = R.id.privacyPolicySwitch;
            SwitchMaterial privacyPolicySwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, viewId);
            if (privacyPolicySwitch == null) break bindViews;
            viewId = R.id.privacyPolicySwitchTextView;
            TextView privacyPolicySwitchTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (privacyPolicySwitchTextView == null) break bindViews;
            viewId = R.id.professionSpinner;
            Spinner professionSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (professionSpinner == null) break bindViews;
            viewId = R.id.receiveNotificationLayout;
            LinearLayout receiveNotificationLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (receiveNotificationLayout == null) break bindViews;
            viewId = R.id.receiveNotificationSwitch;
            SwitchMaterial receiveNotificationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, viewId);
            if (receiveNotificationSwitch == null) break bindViews;
            viewId = R.id.receiveOfferLayout;
            LinearLayout receiveOfferLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (receiveOfferLayout == null) break bindViews;
            viewId = R.id.receiveOfferSwitch;
            SwitchMaterial receiveOfferSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, viewId);
            if (receiveOfferSwitch == null) break bindViews;
            viewId = R.id.receiveOfferSwitchTextView;
            TextView receiveOfferSwitchTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (receiveOfferSwitchTextView == null) break bindViews;
            viewId = R.id.rgTextInputLayout;
            TextInputLayout rgTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (rgTextInputLayout == null) break bindViews;
            viewId = R.id.saveButton;
            // The save button is looked up and bound like every other view. onCreate attaches no
            // click listener to it directly.
            Button saveButton = (Button) ViewBindings.findChildViewById(view, viewId);
            if (saveButton == null) break bindViews;
            viewId = R.id.secondPhoneNumberTextInputLayout;
            TextInputLayout secondPhoneNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (secondPhoneNumberTextInputLayout == null) break bindViews;
            viewId = R.id.stateEditText;
            TextInputEditText stateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (stateEditText == null) break bindViews;
            viewId = R.id.stateTextInputLayout;
            TextInputLayout stateTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (stateTextInputLayout == null) break bindViews;
            viewId = R.id.storeSpinner;
            Spinner storeSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (storeSpinner == null) break bindViews;
            viewId = R.id.streetEditText;
            TextInputEditText streetEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (streetEditText == null) break bindViews;
            viewId = R.id.streetTextInputLayout;
            TextInputLayout streetTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
            if (streetTextInputLayout == null) break bindViews;
            viewId = R.id.telephoneNumberEditText;
            TextInputEditText telephoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
            if (telephoneNumberEditText == null) break bindViews;
            viewId = R.id.toolbar;
            // The toolbar and its AppBarLayout are required just like the form inputs. A layout
            // without them fails the whole bind.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
            if (toolbar == null) break bindViews;
            viewId = R.id.toolbarLayout;
            AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
            if (toolbarLayout == null) break bindViews;
            viewId = R.id.typePersonSpinner;
            Spinner typePersonSpinner = (Spinner) ViewBindings.findChildViewById(view, viewId);
            if (typePersonSpinner == null) break bindViews;
            // The root is cast rather than looked up. A layout whose root is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout rootView = (RelativeLayout) view;
            // The arguments are positional, so they must follow the binding constructor's
            // parameter order exactly. Swapping two neighbours of the same type would still
            // compile, yet it would bind the wrong views. For example, exchanging cityEditText and
            // complementEditText would put city input into the complement slot.
            inflated = new ZoomboxRegistrationBinding(rootView, aggrementSwitch, aggrementSwitchLayout,
                    aggrementSwitchTextView, birthDateEditText, birthDateTextInputLayout, cepTextInputLayout,
                    cityEditText, cityTextInputLayout, classificationClientSpinner, complementEditText,
                    complementTextInputLayout, confirmEmailEditText, confirmTextInputLayout, cpfTextInputLayout,
                    documentCpfEditText, documentRgEditText, emailEditText, emailTextInputLayout,
                    familyGroupSpinner, firstPhoneNumberTextInputLayout, fullNameEditText, fullNameTextInputLayout,
                    genderSpinner, maritalStatusSpinner, neighborhoodEditText, neighborhoodTextInputLayout,
                    notificationSwitchTextView, numberEditText, numberTextInputLayout, passwordConfirmEditText,
                    passwordConfirmTextInputLayout, passwordEditText, passwordTextInputLayout, phoneNumberEditText,
                    postalCodeEditText, privacyPolicyLayout, privacyPolicySwitch, privacyPolicySwitchTextView,
                    professionSpinner, receiveNotificationLayout, receiveNotificationSwitch, receiveOfferLayout,
                    receiveOfferSwitch, receiveOfferSwitchTextView, rgTextInputLayout, saveButton,
                    secondPhoneNumberTextInputLayout, stateEditText, stateTextInputLayout, storeSpinner,
                    streetEditText, streetTextInputLayout, telephoneNumberEditText, toolbar, toolbarLayout,
                    typePersonSpinner);
        }
        // Reached only when a break left inflated null. Execution continues past this check only
        // with a fully populated binding.
        if (inflated == null) {
            // Turns a missing view into a NullPointerException that names the view's resource, for
            // example the name of R.id.saveButton when the layout lacks the save button.
            // getResourceName throws its own exception if the id cannot be resolved.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Assigned only after the null check, so binding is never set to a partial result.
        this.binding = inflated;
        // Shows the same root view that was searched, so the bound views are the ones on screen.
        setContentView(view);
        // Only the postal code field receives a focus listener. The listener is given this
        // activity.
        binding.postalCodeEditText.setOnFocusChangeListener(new ActivityFocusListener(this));
        ZoomboxRegisterFormOptions options = this.formOptions;
        // Stays null when there are no options or no per-field settings, and the hiding loop below
        // is then skipped.
        List<RegistrationField> hiddenFields = null;
        RegisterClientField registerClientField;
        // Collects the fields that the form options mark as not visible.
        if (options != null && (registerClientField = options.getRegisterClientField()) != null) {
            // A fresh list is built on each creation. Entries are appended in the order of the
            // checks below.
            hiddenFields = new ArrayList<>();
            BasicFieldItem aggrement = registerClientField.getAggrement();
            // Intrinsics.areEqual compares null-safely. Only an explicit false hides a field; a
            // true or null visibility, or a missing item, leaves it shown. Example: a visibility
            // of null gives areEqual(null, FALSE) = false, so AGGREMENT is not added.
            if (aggrement != null ? Intrinsics.areEqual(aggrement.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.AGGREMENT);
            }
            BasicFieldItem cep = registerClientField.getCep();
            if (cep != null ? Intrinsics.areEqual(cep.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CEP);
            }
            BasicFieldItem city = registerClientField.getCity();
            if (city != null ? Intrinsics.areEqual(city.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CITY);
            }
            BasicFieldItem classification = registerClientField.getClassification();
            if (classification != null ? Intrinsics.areEqual(classification.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CLASSIFICATION);
            }
            BasicFieldItem complement = registerClientField.getComplement();
            if (complement != null ? Intrinsics.areEqual(complement.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.COMPLEMENT);
            }
            BasicFieldItem confirmEmail = registerClientField.getConfirmEmail();
            if (confirmEmail != null ? Intrinsics.areEqual(confirmEmail.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CONFIRM_EMAIL);
            }
            BasicFieldItem confirmPassword = registerClientField.getConfirmPassword();
            if (confirmPassword != null ? Intrinsics.areEqual(confirmPassword.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CONFIRM_PASSWORD);
            }
            // As with every block here, a missing cpfCnpj item leaves CPF_CNPJ out of the list
            // instead of throwing.
            BasicFieldItem cpfCnpj = registerClientField.getCpfCnpj();
            if (cpfCnpj != null ? Intrinsics.areEqual(cpfCnpj.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.CPF_CNPJ);
            }
            BasicFieldItem dateBirth = registerClientField.getDateBirth();
            if (dateBirth != null ? Intrinsics.areEqual(dateBirth.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.DATE_BIRTH);
            }
            BasicFieldItem documentRG = registerClientField.getDocumentRG();
            if (documentRG != null ? Intrinsics.areEqual(documentRG.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.DOCUMENT_RG);
            }
            BasicFieldItem email = registerClientField.getEmail();
            if (email != null ? Intrinsics.areEqual(email.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.EMAIL);
            }
            BasicFieldItem familyGroup = registerClientField.getFamilyGroup();
            if (familyGroup != null ? Intrinsics.areEqual(familyGroup.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.FAMILY_GROUP);
            }
            BasicFieldItem gender = registerClientField.getGender();
            if (gender != null ? Intrinsics.areEqual(gender.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.GENDER);
            }
            BasicFieldItem maritalStatus = registerClientField.getMaritalStatus();
            if (maritalStatus != null ? Intrinsics.areEqual(maritalStatus.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.MARITAL_STATUS);
            }
            BasicFieldItem name = registerClientField.getName();
            if (name != null ? Intrinsics.areEqual(name.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.NAME);
            }
            BasicFieldItem neighborhood = registerClientField.getNeighborhood();
            if (neighborhood != null ? Intrinsics.areEqual(neighborhood.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.NEIGHBORNHOOD);
            }
            BasicFieldItem number = registerClientField.getNumber();
            if (number != null ? Intrinsics.areEqual(number.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.NUMBER);
            }
            BasicFieldItem observation = registerClientField.getObservation();
            if (observation != null ? Intrinsics.areEqual(observation.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.OBSERVATION);
            }
            BasicFieldItem secondNeighborhood = registerClientField.getNeighborhood();
            if (secondNeighborhood != null ? Intrinsics.areEqual(secondNeighborhood.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.NEIGHBORNHOOD);
            }
            BasicFieldItem password = registerClientField.getPassword();
            if (password != null ? Intrinsics.areEqual(password.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.PASSWORD);
            }
            BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
            if (privacyPolicy != null ? Intrinsics.areEqual(privacyPolicy.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.PRIVACY_POLICY);
            }
            BasicFieldItem profession = registerClientField.getProfession();
            if (profession != null ? Intrinsics.areEqual(profession.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.PROFESSION);
            }
            BasicFieldItem receiveNotification = registerClientField.getReceiveNotification();
            if (receiveNotification != null ? Intrinsics.areEqual(receiveNotification.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.RECEIVE_NOTIFICATION);
            }
            BasicFieldItem receiveOffer = registerClientField.getReceiveOffer();
            if (receiveOffer != null ? Intrinsics.areEqual(receiveOffer.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.RECEIVE_OFFER);
            }
            BasicFieldItem socialReason = registerClientField.getSocialReason();
            if (socialReason != null ? Intrinsics.areEqual(socialReason.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.SOCIAL_REASON);
            }
            BasicFieldItem state = registerClientField.getState();
            if (state != null ? Intrinsics.areEqual(state.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.STATE);
            }
            BasicFieldItem street = registerClientField.getStreet();
            if (street != null ? Intrinsics.areEqual(street.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.STREET);
            }
            BasicFieldItem telephone = registerClientField.getTelephone();
            if (telephone != null ? Intrinsics.areEqual(telephone.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.TELEPHONE);
            }
            BasicFieldItem typePerson = registerClientField.getTypePerson();
            if (typePerson != null ? Intrinsics.areEqual(typePerson.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.TYPE_PERSON);
            }
            // The store check is last, so STORE is the last entry whenever it is hidden. Order
            // does not affect the result, because each entry only hides its own view.
            BasicFieldItem store = registerClientField.getStore();
            if (store != null ? Intrinsics.areEqual(store.getVisibility(), Boolean.FALSE) : false) {
                hiddenFields.add(RegistrationField.STORE);
            }
        }
        // Each entry is handled independently. Setting View.GONE also removes the view from
        // layout, so the remaining fields close the gap. An entry that appears more than once only
        // sets the same view GONE again.
        if (hiddenFields != null) {
            for (RegistrationField field : hiddenFields) {
                // The branches compare ordinal() values, so they follow the declaration order of
                // RegistrationField rather than the constant names. Reordering or inserting
                // constants in that enum changes which view each entry hides. An ordinal with no
                // matching branch hides nothing.
                int ordinal = field.ordinal();
                if (ordinal == 0) {
                    // Hides the container view rather than the switch, so everything laid out
                    // inside it disappears with it.
                    binding.aggrementSwitchLayout.setVisibility(View.GONE);
                } else if (ordinal == 1) {
                    // Text fields are hidden through their TextInputLayout, so the edit text
                    // inside goes with it.
                    binding.cepTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 2) {
                    binding.cityTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 3) {
                    binding.complementTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 4) {
                    binding.confirmTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 5) {
                    binding.cpfTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 6) {
                    binding.emailTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 7) {
                    binding.numberTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 8) {
                    binding.birthDateTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 9) {
                    binding.rgTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 10) {
                    // Spinner fields are hidden directly, because the binding holds no wrapper for
                    // them.
                    binding.familyGroupSpinner.setVisibility(View.GONE);
                } else if (ordinal == 11) {
                    binding.genderSpinner.setVisibility(View.GONE);
                } else if (ordinal == 12) {
                    binding.maritalStatusSpinner.setVisibility(View.GONE);
                } else if (ordinal == 13) {
                    binding.privacyPolicyLayout.setVisibility(View.GONE);
                } else if (ordinal == 14) {
                    binding.receiveNotificationLayout.setVisibility(View.GONE);
                } else if (ordinal == 15) {
                    binding.receiveOfferLayout.setVisibility(View.GONE);
                } else if (ordinal == 16) {
                    binding.secondPhoneNumberTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 17) {
                    binding.stateTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 18) {
                    binding.professionSpinner.setVisibility(View.GONE);
                } else if (ordinal == 19) {
                    binding.streetTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 20) {
                    binding.telephoneTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 22) {
                    binding.neighborhoodTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 23) {
                    binding.storeSpinner.setVisibility(View.GONE);
                } else if (ordinal == 24) {
                    binding.passwordConfirmTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 25) {
                    binding.passwordTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 26) {
                    binding.firstPhoneNumberTextInputLayout.setVisibility(View.GONE);
                } else if (ordinal == 27) {
                    binding.typePersonSpinner.setVisibility(View.GONE);
                } else if (ordinal == 28) {
                    binding.classificationClientSpinner.setVisibility(View.GONE);
                }
            }
        }
        // Re-read from the field. The spinners are filled whenever options exist, even when
        // registerClientField was null above.
        options = this.formOptions;
        if (options != null) {
            Spinner genderSpinner = binding.genderSpinner;
            List<BasicItem> genders = options.getGender();
            List<String> genderDescriptions = new ArrayList<>();
            // A null list leaves the adapter empty, and the listener still receives null as its
            // list.
            if (genders != null) {
                for (BasicItem item : genders) {
                    String description = item.getDescription();
                    // Items without a description are left out. The spinner lists the remaining
                    // descriptions in their original order.
                    if (description != null) {
                        genderDescriptions.add(description);
                    }
                }
            }
            // Each row uses the platform's simple_spinner_dropdown_item layout, and ArrayAdapter
            // shows each String as it is. The spinner starts at position 0 when the list is not
            // empty.
            genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genderDescriptions));
            // The listener receives the original item list, not the filtered list of strings,
            // together with this activity.
            genderSpinner.setOnItemSelectedListener(new GenderSelectListener(genders, this));

            // Uses the same steps as the gender spinner: collect the non-null descriptions, set
            // the adapter, then attach a listener that holds the source list.
            Spinner maritalStatusSpinner = binding.maritalStatusSpinner;
            List<BasicItem> maritalStatuses = options.getMaritalStatus();
            List<String> maritalStatusDescriptions = new ArrayList<>();
            if (maritalStatuses != null) {
                for (BasicItem item : maritalStatuses) {
                    String description = item.getDescription();
                    if (description != null) {
                        maritalStatusDescriptions.add(description);
                    }
                }
            }
            maritalStatusSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, maritalStatusDescriptions));
            maritalStatusSpinner.setOnItemSelectedListener(new MaritalStatusSelectListener(maritalStatuses, this));

            // The family group options come from getFamilyGroupTypes, and the label text again
            // comes from each item's description.
            Spinner familyGroupSpinner = binding.familyGroupSpinner;
            List<BasicItem> familyGroupTypes = options.getFamilyGroupTypes();
            List<String> familyGroupDescriptions = new ArrayList<>();
            if (familyGroupTypes != null) {
                for (BasicItem item : familyGroupTypes) {
                    String description = item.getDescription();
                    if (description != null) {
                        familyGroupDescriptions.add(description);
                    }
                }
            }
            familyGroupSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, familyGroupDescriptions));
            familyGroupSpinner.setOnItemSelectedListener(new FamilyGroupSelectListener(familyGroupTypes, this));

            // Stores are labelled by name rather than by description. A store without a name is
            // left out of the dropdown but stays in the list passed to StoreSelectListener.
            Spinner storeSpinner = binding.storeSpinner;
            List<TypeStore> stores = options.getStore();
            List<String> storeNames = new ArrayList<>();
            if (stores != null) {
                for (TypeStore typeStore : stores) {
                    String storeName = typeStore.getName();
                    if (storeName != null) {
                        storeNames.add(storeName);
                    }
                }
            }
            storeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, storeNames));
            storeSpinner.setOnItemSelectedListener(new StoreSelectListener(stores, this));

            // The profession spinner follows the same pattern. It is filled even when the
            // profession field was hidden above, because hiding does not affect the adapter.
            Spinner professionSpinner = binding.professionSpinner;
            List<BasicItem> professions = options.getProfession();
            List<String> professionDescriptions = new ArrayList<>();
            if (professions != null) {
                for (BasicItem item : professions) {
                    String description = item.getDescription();
                    if (description != null) {
                        professionDescriptions.add(description);
                    }
                }
            }
            professionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, professionDescriptions));
            professionSpinner.setOnItemSelectedListener(new ProfessionSelectedListener(professions, this));

            // Person types are plain BasicItem descriptions, passed to PersonTypeSelectListener
            // together with the full list.
            Spinner typePersonSpinner = binding.typePersonSpinner;
            List<BasicItem> typePersons = options.getTypePerson();
            List<String> typePersonDescriptions = new ArrayList<>();
            if (typePersons != null) {
                for (BasicItem item : typePersons) {
                    String description = item.getDescription();
                    if (description != null) {
                        typePersonDescriptions.add(description);
                    }
                }
            }
            typePersonSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, typePersonDescriptions));
            typePersonSpinner.setOnItemSelectedListener(new PersonTypeSelectListener(typePersons, this));

            // Classification items use their own type, but they are labelled by description just
            // like the basic items.
            Spinner classificationSpinner = binding.classificationClientSpinner;
            List<BasicItemClassificationClient> classificationClients = options.getClassificationClient();
            List<String> classificationDescriptions = new ArrayList<>();
            if (classificationClients != null) {
                for (BasicItemClassificationClient client : classificationClients) {
                    String description = client.getDescription();
                    if (description != null) {
                        classificationDescriptions.add(description);
                    }
                }
            }
            classificationSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, classificationDescriptions));
            // The last spinner setup. Every spinner filled above received its adapter before its
            // listener.
            classificationSpinner.setOnItemSelectedListener(new ClassificationSelectListener(classificationClients, this));
        }
        // A separate check on formOptions, independent of the spinner block above.
        options = this.formOptions;
        if (options != null) {
            registerClientField = options.getRegisterClientField();
            // The label is replaced whenever the options contain a privacy-policy item, whatever
            // its visibility flag says. Without such an item, the text from the layout stays.
            if (registerClientField != null && registerClientField.getPrivacyPolicy() != null) {
                // The sentence is fixed Portuguese text set in code, not a string resource, so it
                // does not follow the device language.
                binding.privacyPolicySwitchTextView.setText("Li e concordo com a política de privacidade do Supermercado.");
            }
        }
        // The privacy switch is the only switch that gets a checked-change listener in this
        // method. The aggrement, notification and offer switches get none here.
        binding.privacyPolicySwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this));
        EditText cpfEditText = binding.documentCpfEditText;
        // In the inputmask notation each [0] stands for one required digit, and characters outside
        // brackets are inserted literally. Typing 12345678901 therefore shows 123.456.789-01.
        cpfEditText.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", cpfEditText));
        EditText birthDateEditText = binding.birthDateEditText;
        // The mask takes two, two and four digits. Typing 12345678 shows 12/34/5678.
        birthDateEditText.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", birthDateEditText));
        EditText postalCodeEditText = binding.postalCodeEditText;
        // The mask takes five and then three digits, so 12345678 shows 12345-678. This field also
        // carries the focus listener attached earlier.
        postalCodeEditText.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", postalCodeEditText));
        EditText phoneNumberEditText = binding.phoneNumberEditText;
        // The mask takes eleven digits in total. Typing 12345678901 shows (12)34567-8901.
        phoneNumberEditText.addTextChangedListener(new MaskedTextChangedListener("([00])[0][0000]-[0000]", phoneNumberEditText));
        // Runs last, after every view has been bound, hidden or masked. It passes this activity
        // and a SignUpFormBuilder to vvalidator's form entry point, which builds the validation
        // form from them.
        VvalidatorKt.form(this, new SignUpFormBuilder(this));
    }
}
