/*
 * Lets the user view and edit their profile. onCreate logs view analytics, binds the form views by
 * id, attaches input masks and focus listeners, then calls loadUserProfile, which acts only once a
 * main phone number is stored. loadUserProfile shows a loading dialog and fetches the profile by
 * phone. Its callback then fills the form, asks CRMClient for the customer, or calls saveProfile
 * at once, depending on the CRM module's company. saveProfile posts the profile as JSON to the CRM
 * module's user endpoint. Its callback refills the form and, when the address was sent, stores CRM
 * login flags and leaves through goToMainAndFinish.
 */
package com.caltanor.core.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.ClientAddresss;

import rc.MarketplaceApi;
import app.cart.Customer;
import kotlin.collections.MapsKt;
import app.core.CoreApplication;
import app.binding.EditProfileBinding;
import app.checkout.LoadingDialog;
import app.utils.ScreenUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.handlers.CustomerLoadedHandler;
import app.handlers.DialogActionListener;
import app.handlers.EditProfileFocusListener;
import app.handlers.EditProfileFormSetup;
import app.handlers.EditTextUtils;
import app.handlers.SignUpHandler;
import com.github.kittinunf.fuel.core.Method;
import com.google.gson.GsonBuilder;
import com.afollestad.vvalidator.VvalidatorKt;
import kotlin.collections.CollectionsKt;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.api.ApiHolder;
import app.phoneauth.PhoneAuthActivity;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import crm.Analytics;
import crm.CRMClient;
import crm.ProfileResultHandler;
import crm.ToastHolder;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import app.dialogs.DialogHolder;
import util.TextConcatenator;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.Unit;

import caltanor.fgl.com.supremo.R;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Most state lives in instance fields, but the loading dialog and the toast sit in the static
 * slots DialogHolder.dialog and ToastHolder.toast, so each step dismisses or cancels the current
 * occupant before replacing it.
 */
public final class EditProfileActivity extends PhoneAuthActivity {
   /**
    * Key-value store from CoreApplication.getDatabase; read for MAIN_PHONE_NUMBER and
    * CRM_USER_NAME, and written with the CRM login values in goToMainAndFinish.
    */
   public final PreferencesStore preferences;
   /**
    * Starts as the UserProfile singleton and is replaced by whatever profile the fetch and save
    * callbacks receive, so later reads see the server's copy.
    */
   public UserProfile userProfile;
   /**
    * Spinner entries in display order; fillFormFields selects by indexOf, so a profile gender not
    * in this list gives index -1.
    */
   public final List<Gender> genders;
   /**
    * Assigned in onCreate only after every view is found; every other method dereferences it, so
    * none of them may run before onCreate has bound it.
    */
   public EditProfileBinding binding;
   /**
    * Passed to setResult by goToMainAndFinish.
    */
   public final int resultCode = 1;
   public IzioCRMCustomer crmCustomer;
   public static final int DEFAULT_CODE = 0;

   /**
    * Runs before onCreate; the gender list fixed here is built with listOf and never reassigned.
    */
   public EditProfileActivity() {
      this.preferences = CoreApplication.getDatabase();
      this.userProfile = UserProfile.Companion.getInstance();
      this.genders = CollectionsKt.listOf(new Gender[]{Gender.UNKNOWN, Gender.MALE, Gender.FEMALE, Gender.OTHER});
   }

   /**
    * Copies the current userProfile into the form. Both network callbacks call it after they
    * replace userProfile.
    */
   public static final void fillFormFields(EditProfileActivity activity) {
      ((EditText) activity.binding.userNameEditText).setText(activity.userProfile.getName());
      ((EditText) activity.binding.phoneEditText).setText(activity.userProfile.getTelephone());
      ((EditText) activity.binding.emailEditText).setText(activity.userProfile.getEmail());
      ((EditText) activity.binding.cpfEditText).setText(activity.userProfile.getDocument());
      ((EditText) activity.binding.birthDateEditText).setText(activity.userProfile.getBirthDate());
      ((Spinner) activity.binding.genderSpinner).setSelection(activity.genders.indexOf(activity.userProfile.getGender()));
      // A null address leaves the seven address fields untouched rather than clearing them, so
      // text prefilled or typed earlier stays.
      Address address = activity.userProfile.getAddress();
      if (address != null) {
         ((EditText) activity.binding.streetEditText).setText(address.getStreet());
         ((EditText) activity.binding.neighborhoodEditText).setText(address.getNeighborhood());
         ((EditText) activity.binding.postalCodeEditText).setText(address.getZip());
         ((EditText) activity.binding.complementEditText).setText(address.getComplement());
         ((EditText) activity.binding.numberEditText).setText(address.getNumber());
         ((EditText) activity.binding.cityEditText).setText(address.getCity());
         ((EditText) activity.binding.stateEditText).setText(address.getState());
      }
   }

   /**
    * Marks the CRM session as logged in, keyed by the document with its mask stripped. It then
    * opens the activity class SessionCache.getWebViewActivity returns, passing the same value as
    * USER_CPF, and finishes with resultCode.
    */
   public static final void goToMainAndFinish(EditProfileActivity activity) {
      // The shared loading dialog is dismissed first so it is not left on screen once this
      // activity finishes.
      Dialog shownDialog = DialogHolder.dialog;
      if (shownDialog != null && shownDialog.isShowing()) {
         Dialog currentDialog = DialogHolder.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }

      // Both preference values are written before the next activity is started.
      activity.preferences.setBoolean("IS_CRM_LOGGED", Boolean.TRUE);
      activity.preferences.setString("CRM_USER_ID", ApiRequestKt.stripMask(activity.userProfile.getDocument()));
      Class target = SessionCache.getWebViewActivity();
      Intent intent = new Intent(activity, target);
      // setFlags replaces any flags the intent already had with this raw value.
      intent.setFlags(268468224);
      intent.putExtra("USER_CPF", ApiRequestKt.stripMask(activity.userProfile.getDocument()));
      activity.startActivity(intent);
      // setResult comes before finish so the result is delivered with the value 1.
      activity.setResult(activity.resultCode);
      activity.finish();
   }

   /**
    * Fetches the profile for the stored main phone number and routes the result by CRM state. It
    * does nothing when no phone is stored; onPhoneNumberConfirmed calls it again after a phone is
    * confirmed.
    */
   public final void loadUserProfile() {
      if (this.preferences.getString("MAIN_PHONE_NUMBER").length() > 0) {
         Bundle extras = this.getIntent().getExtras();
         // An absent USER_CPF extra becomes an empty document on the profile, which lasts until
         // the fetch callback replaces userProfile.
         String extraCpf = (String) (extras != null ? extras.get("USER_CPF") : null);
         String cpf = extraCpf == null ? "" : extraCpf;
         // The stored phone keeps its input mask, so it is stripped here before being sent and set
         // on the profile.
         String phone = ApiRequestKt.stripMask(this.preferences.getString("MAIN_PHONE_NUMBER"));
         this.userProfile.setTelephone(phone);
         this.userProfile.setDocument(cpf);
         // Not cancelable, so the user cannot dismiss it; the callbacks below dismiss it through
         // the shared slot.
         DialogHolder.dialog = new LoadingDialog(this, null);
         DialogHolder.dialog.setCancelable(false);
         // A dialog is not shown on an activity that is already finishing.
         if (!this.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
               loadingDialog.show();
            }
         }

         // Receives the fetched profile as its first argument, or null on failure; the second
         // argument is not read.
         Function2 profileCallback = new Function2() {
            @Override
            public Object invoke(Object first, Object second) {
               UserProfile profile = (UserProfile) first;
               Unit result;
               if (profile != null) {
                  EditProfileActivity activity = EditProfileActivity.this;
                  activity.userProfile = profile;
                  // The fetched profile is persisted before any branch uses it.
                  profile.createOrUpdateStorage();
                  // With a non-empty profile and an active CRM, the module's company picks the
                  // next step; otherwise the loading dialog is closed and the form filled.
                  if (!activity.userProfile.isEmpty() && SessionCache.isCrmActive()) {
                     CRMModule module = SessionCache.getCrmModule();
                     CRMCompany company = module != null ? module.getCompany() : null;

                     // For this company the customer is fetched by the intent's USER_CPF, falling
                     // back to the fetched profile's document; the loading dialog is not dismissed
                     // on this path.
                     if (company == CRMCompany.IZIO) {
                        Bundle intentExtras = activity.getIntent().getExtras();
                        String cpfExtra = (String) (intentExtras != null ? intentExtras.get("USER_CPF") : null);
                        String userCpf = cpfExtra == null ? activity.userProfile.getDocument() : cpfExtra;
                        CRMClient.INSTANCE.fetchCustomer(userCpf, new CustomerLoadedHandler(activity));
                     } else if (company == CRMCompany.ZOOMBOX) {
                        Dialog shownDialog = DialogHolder.dialog;
                        if (shownDialog != null && shownDialog.isShowing()) {
                           Dialog currentDialog = DialogHolder.dialog;
                           if (currentDialog != null) {
                              currentDialog.dismiss();
                           }
                        }

                        EditProfileActivity.fillFormFields(activity);
                     } else {
                        // Any other company saves at once with isToGoToMain true, which sends no
                        // address and does not call goToMainAndFinish.
                        activity.saveProfile(true);
                     }
                  } else {
                     Dialog shownDialog = DialogHolder.dialog;
                     if (shownDialog != null && shownDialog.isShowing()) {
                        Dialog currentDialog = DialogHolder.dialog;
                        if (currentDialog != null) {
                           currentDialog.dismiss();
                        }
                     }

                     EditProfileActivity.fillFormFields(activity);
                  }

                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               // result is null only when the fetch gave no profile, which selects the failure
               // path.
               if (result == null) {
                  EditProfileActivity activity = EditProfileActivity.this;
                  Dialog shownDialog = DialogHolder.dialog;
                  if (shownDialog != null && shownDialog.isShowing()) {
                     Dialog currentDialog = DialogHolder.dialog;
                     if (currentDialog != null) {
                        currentDialog.dismiss();
                     }
                  }

                  // Any toast still in the shared slot is cancelled before the failure message
                  // takes its place.
                  Toast previousToast = ToastHolder.toast;
                  if (previousToast != null) {
                     previousToast.cancel();
                  }

                  ToastHolder.toast = null;
                  Toast toast = Toast.makeText(activity, activity.getString(R.string.cannot_recover_userinfo_message), 1);
                  ToastHolder.toast = toast;
                  if (toast != null) {
                     toast.show();
                  }

                  CRMModule module = SessionCache.getCrmModule();
                  // For this company the form is filled from the locally stored name and phone,
                  // with an empty email. Here the phone keeps its stored mask, unlike the stripped
                  // value set before the fetch.
                  if ((module != null ? module.getCompany() : null) == CRMCompany.ZOOMBOX) {
                     activity.userProfile.setName(activity.preferences.getString("CRM_USER_NAME"));
                     activity.userProfile.setTelephone(activity.preferences.getString("MAIN_PHONE_NUMBER"));
                     activity.userProfile.setEmail("");
                     EditProfileActivity.fillFormFields(activity);
                  }

                  // The form is filled in every failure case, so at least the phone and document
                  // set before the fetch appear.
                  EditProfileActivity.fillFormFields(activity);
               }

               return Unit.INSTANCE;
            }
         };
         MarketplaceApi.MarketApiDefaults.fetchUserProfile(ApiHolder.INSTANCE.getApi(), phone, false, profileCallback, 2, null);
      }
   }

   /**
    * Posts the profile to the CRM user endpoint. With isToGoToMain true it sends only personal
    * fields and stays on this screen. With false it also sends the address from the form and, on
    * success, leaves through goToMainAndFinish.
    */
   public final void saveProfile(final boolean isToGoToMain) {
      try {
         // Address values are read from the form fields, while every personal field below is read
         // from userProfile instead.
         String postalCode = EditTextUtils.getTrimmedText((EditText) this.binding.postalCodeEditText);
         String street = ((EditText) this.binding.streetEditText).getText().toString();
         String neighborhood = ((EditText) this.binding.neighborhoodEditText).getText().toString();
         String number = ((EditText) this.binding.numberEditText).getText().toString();
         String complement = ((EditText) this.binding.complementEditText).getText().toString();
         String city = ((EditText) this.binding.cityEditText).getText().toString();
         String state = ((EditText) this.binding.stateEditText).getText().toString();
         Pair[] fields = new Pair[7];
         // client_id is the document with its mask stripped, the same value goToMainAndFinish
         // stores as CRM_USER_ID.
         fields[0] = new Pair<>("client_id", ApiRequestKt.stripMask(this.userProfile.getDocument()));
         Gender gender = this.userProfile.getGender();
         String shortName;
         // A null gender or a null short name falls back to the short name of Gender.UNKNOWN.
         if (gender == null || (shortName = gender.getShortName()) == null) {
            shortName = Gender.UNKNOWN.getShortName();
         }

         fields[1] = new Pair<>("gender", shortName);
         fields[2] = new Pair<>("person_type", "N");
         String name = this.userProfile.getName();
         String baseUrl = "";
         // A null name is sent as an empty string, while birth date and email are sent as
         // userProfile returns them.
         fields[3] = new Pair<>("name", name == null ? "" : name);
         fields[4] = new Pair<>("birth_date", this.userProfile.parseBirthDate());
         fields[5] = new Pair<>("email", this.userProfile.getEmail());
         fields[6] = new Pair<>("phone", ApiRequestKt.stripMask(this.userProfile.getTelephone()));
         // A mutable map, so the address entry can be added below.
         Map user = MapsKt.mutableMapOf(fields);
         // Example: saveProfile(false) sends the seven fields plus an address map with
         // postal_code, street, neighborhood, number, complement, city and federative_unit;
         // saveProfile(true) sends the seven fields alone.
         if (!isToGoToMain) {
            user.put("address", MapsKt.mapOf(
                  new Pair<>("postal_code", postalCode),
                  new Pair<>("street", street),
                  new Pair<>("neighborhood", neighborhood),
                  new Pair<>("number", number),
                  new Pair<>("complement", complement),
                  new Pair<>("city", city),
                  new Pair<>("federative_unit", state)));
         }

         // Receives the server's UserProfile, or null on failure; the loading dialog is dismissed
         // in both cases before anything else.
         Function1 saveProfileCallback = new Function1() {
            @Override
            public Object invoke(Object value) {
               UserProfile response = (UserProfile) value;
               Dialog shownDialog = DialogHolder.dialog;
               if (shownDialog != null && shownDialog.isShowing()) {
                  Dialog currentDialog = DialogHolder.dialog;
                  if (currentDialog != null) {
                     currentDialog.dismiss();
                  }
               }

               Unit result;
               if (response != null) {
                  EditProfileActivity activity = EditProfileActivity.this;
                  // The response replaces userProfile, so fillFormFields shows the server's
                  // values.
                  activity.userProfile = response;
                  EditProfileActivity.fillFormFields(activity);
                  // Only the save that included the address leaves the screen.
                  if (!isToGoToMain) {
                     EditProfileActivity.goToMainAndFinish(activity);
                  }

                  result = Unit.INSTANCE;
               } else {
                  result = null;
               }

               // On a null response the user stays on the form, and an error toast asks them to
               // try again, replacing any toast in the shared slot.
               if (result == null) {
                  EditProfileActivity activity = EditProfileActivity.this;
                  Toast previousToast = ToastHolder.toast;
                  if (previousToast != null) {
                     previousToast.cancel();
                  }

                  ToastHolder.toast = null;
                  Toast toast = Toast.makeText(activity, "Ocorreram erros ao salvar suas informações, por favor tente novamente", 1);
                  ToastHolder.toast = toast;
                  if (toast != null) {
                     toast.show();
                  }
               }

               // The form is refilled after both outcomes; on success this repeats the fill done
               // above.
               EditProfileActivity.fillFormFields(EditProfileActivity.this);
               return Unit.INSTANCE;
            }
         };
         StringBuilder urlBuilder = new StringBuilder();
         CRMModule module = SessionCache.getCrmModule();
         // The URL is the module's v1 base URL plus "/user". With no module or no URL the base
         // stays empty, giving just "/user".
         if (module != null) {
            String mercafacilV1Url = module.getMercafacilV1Url();
            if (mercafacilV1Url != null) {
               baseUrl = mercafacilV1Url;
            }
         }

         String url = TextConcatenator.concat(urlBuilder, baseUrl, "/user");
         JSONObject requestBody = new JSONObject();
         // The body is {"user": {...}}, and the address map becomes a nested object when it is
         // present.
         requestBody.put("user", new JSONObject(user));
         CRMModule tokenModule = SessionCache.getCrmModule();
         // Sends a POST with the module's token as bearer, or null when there is no module; the
         // response is handled by a ProfileResultHandler wrapping saveProfileCallback.
         ResponseHandlersKt.handleJson(
               ApiRequestKt.bearerRequest(url, tokenModule != null ? tokenModule.getToken() : null, Method.POST, requestBody.toString(), null, 8),
               new ProfileResultHandler(saveProfileCallback));
      } catch (Throwable thrown) {
         // JSONObject.put can throw the checked JSONException; rethrow passes it and any other
         // throwable up unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Analytics analytics = Analytics.INSTANCE;
      Market market = SessionCache.market;
      // With no market cached, one is restored from the CURRENT_MARKET_V7 JSON in preferences. A
      // parse failure leaves the cache null and the screen still opens.
      if (market == null) {
         try {
            PreferencesStore database = CoreApplication.getDatabase();
            if (database.getString("CURRENT_MARKET_V7").length() != 0) {
               String marketJson = database.getString("CURRENT_MARKET_V7");
               // The parsed market is also stored back into SessionCache.market.
               market = SessionCache.market = new GsonBuilder().create().fromJson(marketJson, Market.class);
            }
         } catch (Exception e) {
            SessionCache.market = null;
         }
      }

      String phoneContent = "";
      String marketName;
      // A missing market or a missing market name gives an empty market name in the events.
      if (market == null || (marketName = market.getName()) == null) {
         marketName = "";
      }

      // The customer's phone, with its mask stripped, is the content value of all three events; it
      // is empty when the customer has no phone.
      String phoneNumber = Customer.Companion.getInstance().phoneNumber;
      if (phoneNumber != null) {
         phoneContent = ApiRequestKt.stripMask(phoneNumber);
      }

      Customer.Companion.getInstance();
      // The three event payloads share the market, platform, phone and BRL currency, each uses its
      // own service's key names, and each has a content id of 0.
      Pair[] facebookPairs = new Pair[6];
      facebookPairs[0] = new Pair<>("Mercado", marketName);
      facebookPairs[1] = new Pair<>("Plataforma", "android");
      facebookPairs[2] = new Pair<>("fb_content", phoneContent);
      facebookPairs[3] = new Pair<>("fb_currency", "BRL");
      facebookPairs[4] = new Pair<>("fb_content_type", "InformaçõesDoCliente");
      facebookPairs[5] = new Pair<>("fb_content_id", 0L);
      Map facebookParams = MapsKt.mapOf(facebookPairs);
      Pair[] selectPairs = new Pair[6];
      selectPairs[0] = new Pair<>("Mercado", marketName);
      selectPairs[1] = new Pair<>("Plataforma", "android");
      selectPairs[2] = new Pair<>("content", phoneContent);
      selectPairs[3] = new Pair<>("currency", "BRL");
      selectPairs[4] = new Pair<>("content_type", "product");
      selectPairs[5] = new Pair<>("item_id", 0L);
      Map selectParams = MapsKt.mapOf(selectPairs);
      Pair[] appsFlyerPairs = new Pair[6];
      appsFlyerPairs[0] = new Pair<>("Mercado", marketName);
      appsFlyerPairs[1] = new Pair<>("Plataforma", "android");
      appsFlyerPairs[2] = new Pair<>("af_content", phoneContent);
      appsFlyerPairs[3] = new Pair<>("af_currency", "BRL");
      appsFlyerPairs[4] = new Pair<>("af_content_type", "product");
      appsFlyerPairs[5] = new Pair<>("af_content_id", 0L);
      Map appsFlyerParams = MapsKt.mapOf(appsFlyerPairs);
      analytics.logFacebookEvent(this, "fb_mobile_content_view", null, facebookParams);
      analytics.logEvent("select_content", selectParams);
      analytics.logAppsFlyerEvent(this, "af_content_view", appsFlyerParams);

      View view = this.getLayoutInflater().inflate(R.layout.edit_profile_activity, null, false);
      int missingId;
      // Binds every view by id; the first one not found is reported below.
      views: {
         missingId = R.id.addressInfoLayout;
         LinearLayout addressInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addressInfoLayout);
         if (addressInfoLayout == null) break views;
         missingId = R.id.birthDateEditText;
         EditText birthDateEditText = (EditText) ViewBindings.findChildViewById(view, R.id.birthDateEditText);
         if (birthDateEditText == null) break views;
         missingId = R.id.cityEditText;
         EditText cityEditText = (EditText) ViewBindings.findChildViewById(view, R.id.cityEditText);
         if (cityEditText == null) break views;
         missingId = R.id.complementEditText;
         EditText complementEditText = (EditText) ViewBindings.findChildViewById(view, R.id.complementEditText);
         if (complementEditText == null) break views;
         missingId = R.id.cpfEditText;
         EditText cpfEditText = (EditText) ViewBindings.findChildViewById(view, R.id.cpfEditText);
         if (cpfEditText == null) break views;
         missingId = R.id.emailEditText;
         EditText emailEditText = (EditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
         if (emailEditText == null) break views;
         missingId = R.id.genderSpinner;
         Spinner genderSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.genderSpinner);
         if (genderSpinner == null) break views;
         missingId = R.id.neighborhoodEditText;
         EditText neighborhoodEditText = (EditText) ViewBindings.findChildViewById(view, R.id.neighborhoodEditText);
         if (neighborhoodEditText == null) break views;
         missingId = R.id.numberEditText;
         EditText numberEditText = (EditText) ViewBindings.findChildViewById(view, R.id.numberEditText);
         if (numberEditText == null) break views;
         missingId = R.id.phoneEditText;
         EditText phoneEditText = (EditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
         if (phoneEditText == null) break views;
         missingId = R.id.postalCodeEditText;
         EditText postalCodeEditText = (EditText) ViewBindings.findChildViewById(view, R.id.postalCodeEditText);
         if (postalCodeEditText == null) break views;
         missingId = R.id.saveButton;
         Button saveButton = (Button) ViewBindings.findChildViewById(view, R.id.saveButton);
         if (saveButton == null) break views;
         missingId = R.id.stateEditText;
         EditText stateEditText = (EditText) ViewBindings.findChildViewById(view, R.id.stateEditText);
         if (stateEditText == null) break views;
         missingId = R.id.streetEditText;
         EditText streetEditText = (EditText) ViewBindings.findChildViewById(view, R.id.streetEditText);
         if (streetEditText == null) break views;
         missingId = R.id.toolbar;
         Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
         if (toolbar == null) break views;
         missingId = R.id.toolbarLayout;
         AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout);
         if (toolbarLayout == null) break views;
         missingId = R.id.userAvatarImageView;
         ImageView userAvatarImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.userAvatarImageView);
         if (userAvatarImageView == null) break views;
         missingId = R.id.userNameEditText;
         EditText userNameEditText = (EditText) ViewBindings.findChildViewById(view, R.id.userNameEditText);
         if (userNameEditText == null) break views;

         // The inflated root must be a RelativeLayout, or this cast throws.
         RelativeLayout root = (RelativeLayout) view;
         this.binding = new EditProfileBinding(root, addressInfoLayout, birthDateEditText, cityEditText,
               complementEditText, cpfEditText, emailEditText, genderSpinner, neighborhoodEditText,
               numberEditText, phoneEditText, postalCodeEditText, saveButton, stateEditText,
               streetEditText, toolbar, toolbarLayout, userAvatarImageView, userNameEditText);
         // binding is set before setContentView and before any listener or loadUserProfile can use
         // it.
         this.setContentView(this.binding.getRoot());
         List<Gender> genderList = this.genders;
         // The spinner lists genders in the order of the genders field, labelled by each Gender's
         // toString.
         ArrayAdapter<Gender> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, genderList);
         adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         ((Spinner) this.binding.genderSpinner).setAdapter(adapter);
         EditText birthDateField = (EditText) this.binding.birthDateEditText;
         // Each bracket group in a mask accepts digits and the literals between them are inserted
         // as the user types; for example, typing 12345678 in the postal code shows 12345-678.
         birthDateField.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", birthDateField));
         EditText cpfField = (EditText) this.binding.cpfEditText;
         cpfField.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", cpfField));
         EditText phoneField = (EditText) this.binding.phoneEditText;
         phoneField.addTextChangedListener(new MaskedTextChangedListener("([00])[00000]-[0000]", phoneField));
         EditText postalCodeField = (EditText) this.binding.postalCodeEditText;
         postalCodeField.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", postalCodeField));
         ((EditText) this.binding.phoneEditText).setOnFocusChangeListener(new EditProfileFocusListener(this, 1));
         // A postal code already held by ClientAddresss prefills the field; a null or empty one
         // leaves it blank.
         String cep = ClientAddresss.Companion.getInstance().getCep();
         if (cep != null && cep.length() > 0) {
            ((EditText) this.binding.postalCodeEditText).setText(ClientAddresss.Companion.getInstance().getCep());
         }

         ((EditText) this.binding.postalCodeEditText).setOnFocusChangeListener(new EditProfileFocusListener(this, 0));
         // The address section is made visible only when the CRM is active; otherwise it keeps the
         // layout's visibility.
         if (SessionCache.isCrmActive()) {
            ((LinearLayout) this.binding.addressInfoLayout).setVisibility(0);
         }

         // Masks are attached before loadUserProfile, so values later put into these fields pass
         // through them.
         this.loadUserProfile();
         // Form validation is set up last, after every field it may read is bound.
         VvalidatorKt.form(this, new EditProfileFormSetup(this));
         return;
      }

      // Reached only by a break in the block above; getResourceName turns missingId into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onResume() {
      // Runs on every resume, not only on creation, so each return to the screen is tracked.
      super.onResume();
      Analytics.INSTANCE.trackScreen("tela_cadastro_clube", this);
   }

   @Override
   public void onPhoneNumberConfirmed(String phoneNumber) {
      // Reloads the profile after a phone number is confirmed.
      this.loadUserProfile();
   }

   /**
    * Asks for a password twice when the CRM module uses passwords. Otherwise it calls the callback
    * with null at once, and in that case the callback must be a SignUpHandler or the cast throws.
    */
   public final void requestPassword(Function1<? super String, Unit> callback) {
      CRMModule module = SessionCache.getCrmModule();
      if (!(module != null && module.getUsesPassword())) {
         ((SignUpHandler) callback).invoke(null);
         return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
      EditText password = new EditText(this);
      password.setHint(this.getString(R.string.password_6_digits_hint));
      // Each field is capped at 6 characters; DialogActionListener gets both fields, the activity
      // and the callback for the positive button.
      password.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(6)});
      password.setInputType(18);
      EditText confPassword = new EditText(this);
      confPassword.setHint(this.getString(R.string.password_confirm));
      confPassword.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(6)});
      confPassword.setInputType(18);
      LinearLayout dialogLayout = new LinearLayout(this);
      dialogLayout.setOrientation(1);
      dialogLayout.addView(password);
      dialogLayout.addView(confPassword);
      builder.setTitle(R.string.club_password_hint);
      builder.setPositiveButton(R.string.continue_label, new DialogActionListener(password, confPassword, this, callback));
      // Cancel has no listener, so this dialog never invokes the callback when the user cancels.
      builder.setNegativeButton(R.string.cancel, null);
      AlertDialog dialog = builder.create();
      // 8 dp converted to pixels pads all four sides of the dialog content.
      int dpToPx = ScreenUtils.dpToPx(8, this);
      dialog.setView(dialogLayout, dpToPx, dpToPx, dpToPx, dpToPx);
      dialog.show();
   }

   /**
    * Opens MainMenuActivity with a raw flag value and then finishes this screen.
    */
   public final void voltarEditarPerfil(View view) {
      Intent intent = new Intent(this, MainMenuActivity.class);
      intent.setFlags(67108864);
      EditProfileActivity.this.startActivity(intent);
      EditProfileActivity.this.finish();
   }

   /** Shows message as a long toast, replacing any toast still showing. */
   public final void showMessage(String message) {
      Toast previous = ToastHolder.toast;
      if (previous != null) {
         previous.cancel();
      }
      ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
      ToastHolder.toast.show();
   }

   // Rethrows checked exceptions such as JSONException without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves as itself; the
      // RuntimeException return type only lets callers write throw rethrow(thrown).
      throw (T) thrown;
   }
}
