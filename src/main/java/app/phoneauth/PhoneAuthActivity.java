/*
 * Base screen for phone-number sign-in. startSignIn asks the marketplace API which auth provider
 * the market uses, then either launches the FirebaseUI phone flow or shows an in-app phone input
 * dialog. The Firebase result comes back through onActivityResult, which stores the number in
 * preferences and in the Customer singleton, then loads the user's profile. A profile with a
 * non-blank name goes straight to the subclass's onPhoneNumberConfirmed; otherwise an
 * identification dialog asks for a name. toggleProgress shows and dismisses a loading dialog kept
 * in the shared DialogHolder.dialog, which SaveNameCallback also dismisses.
 */
package app.phoneauth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.enums.AuthProvider;
import com.caltanor.core.enums.InputType;
import com.caltanor.core.model.UserProfile;

import app.impulse.PreferencesStore;
import app.impulse.PhoneUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import checkout.PhoneInputDialog;
import app.checkout.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;

import app.http.ApiRequestKt;

import app.cart.Customer;
import app.handlers.DialogHelper;
import crm.ErrorDisplayHandler;
import crm.LoginPhoneSaver;
import crm.PreferencesHolder;
import app.dialogs.DialogHolder;
import app.utils.ScreenUtils;
import app.api.ApiHolder;
import rc.MarketplaceApi;
import ui.styleables.CollectionThrowers;

import caltanor.fgl.com.supremo.R;

public abstract class PhoneAuthActivity extends BaseActivity {
    /**
     * Called from the profile handler when the loaded profile has a non-blank name; the argument
     * is the login number with +55 replaced.
     */
    public abstract void onPhoneNumberConfirmed(String str);

    /**
     * Returns without building anything while the activity is finishing, so no dialog is aimed at
     * a closing window.
     */
    public final void showErrorDialog(String message) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        dialogBuilder.setTitle("Erro!");
        dialogBuilder.setMessage(message);
        DialogHelper.showChoiceDialog(null, 3, dialogBuilder, R.string.ok);
        // Runs after the dialog is handed to DialogHelper; any exception from announce is only
        // printed, so the error dialog is unaffected.
        try {
            CollectionThrowers.announce(this, message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, then requests the market's auth provider asynchronously; the
     * callback dismisses that dialog before acting on the answer.
     */
    public final void startSignIn() {
        toggleProgress(false);
        MarketplaceApi api = ApiHolder.INSTANCE.getApi();
        CoreConfig config = AppConfigHolder.Companion.getInstance().config;
        // Throws NullPointerException when no config is loaded, before any API request is made.
        Objects.requireNonNull(config);

        // Kotlin one-argument function handed to fetchAuthProvider; a null provider is treated as
        // a communication failure.
        final class AuthProviderCallback extends Lambda<Unit> implements Function1<AuthProvider, Unit> {
            @Override
            public Unit invoke(AuthProvider provider) {
                // true dismisses the loading dialog shown by startSignIn, whatever the outcome.
                PhoneAuthActivity.this.toggleProgress(true);
                if (provider != null) {
                    PhoneAuthActivity activity = PhoneAuthActivity.this;
                    switch (provider) {
                        case FIREBASE: {
                            // Phone sign-in restricted to Brazilian numbers
                            List<String> allowedCountries = kotlin.collections.CollectionsKt.listOf("+55");
                            AuthUI.IdpConfig.PhoneBuilder phoneBuilder = new AuthUI.IdpConfig.PhoneBuilder();
                            phoneBuilder.setAllowedCountries(allowedCountries);
                            // The config is read again inside the callback; its ddd value prefills
                            // the FirebaseUI number field for country code br.
                            CoreConfig currentConfig = AppConfigHolder.Companion.getInstance().config;
                            Objects.requireNonNull(currentConfig);
                            String defaultPhoneNumber = currentConfig.ddd;
                            phoneBuilder.setDefaultNumber("br", defaultPhoneNumber);
                            AuthUI.IdpConfig[] providers = new AuthUI.IdpConfig[1];
                            providers[0] = phoneBuilder.build();
                            // The phone provider is the only entry, so FirebaseUI offers no other
                            // sign-in method.
                            ArrayList<AuthUI.IdpConfig> providerList = new ArrayList<>(Arrays.asList(providers));
                            AuthUI authUI = AuthUI.getInstance(FirebaseApp.getInstance());
                            Intent signInIntent = authUI.createSignInIntentBuilder()
                                    .setTheme(R.style.FirebaseUITheme)
                                    .setAvailableProviders(providerList)
                                    .setLogo(R.drawable.logo)
                                    .build();
                            // onActivityResult matches request code 2424 to pick up this flow's
                            // result.
                            activity.startActivityForResult(signInIntent, 2424);
                            break;
                        }
                        case NONE: {
                            InputType inputType = InputType.TELEPHONE;
                            // Confirm and error handling for the in-app dialog go to these two
                            // objects; no activity result is involved on this path.
                            LoginPhoneSaver onConfirm = new LoginPhoneSaver(activity);
                            ErrorDisplayHandler onError = new ErrorDisplayHandler(activity);
                            // 72 marks the omitted optional arguments
                            new PhoneInputDialog(activity, "Digite seu Telefone", inputType, null, onConfirm, onError, null).show();
                            break;
                        }
                        // Any other provider value only dismisses the progress dialog.
                        default:
                            break;
                    }
                } else {
                    PhoneAuthActivity.this.showErrorDialog("Falha na comunicação com o servidor.");
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 tells the Kotlin Lambda base how many parameters invoke takes.
             */
            public AuthProviderCallback() {
                super(1);
            }
        }

        // The request is keyed by the config's marketId; the callback may run after this method
        // returns.
        int merchantId = config.marketId;
        AuthProviderCallback callback = new AuthProviderCallback();
        api.fetchAuthProvider(merchantId, callback);
    }

    /**
     * false builds a new LoadingDialog, stores it in DialogHolder.dialog and shows it; true
     * dismisses whatever DialogHolder.dialog holds if it is showing.
     */
    public final void toggleProgress(boolean finishing) {
        Dialog currentDialog;
        if (!finishing) {
            // The new dialog replaces any earlier one in DialogHolder before the finishing check,
            // so it is stored even when it is not shown.
            LoadingDialog progressBar = DialogHolder.dialog = new LoadingDialog(this, null);
            progressBar.setCancelable(false);
            if (isFinishing()) {
                return;
            }
            Dialog showDialog = DialogHolder.dialog;
            if (showDialog == null) {
                return;
            }
            showDialog.show();
            return;
        }
        currentDialog = DialogHolder.dialog;
        // Only a dialog that is currently showing is dismissed; an absent or hidden one is left
        // alone.
        if (currentDialog == null || !currentDialog.isShowing()) {
            return;
        }
        currentDialog = DialogHolder.dialog;
        if (currentDialog == null) {
            return;
        }
        currentDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2424 is the request code of the sign-in started in startSignIn
        if (requestCode != 2424) {
            return;
        }
        // -1 is Activity.RESULT_OK.
        if (resultCode != -1) {
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser user = auth.getCurrentUser();
        // A successful result with no current Firebase user is reported as an identification
        // failure.
        if (user == null) {
            showErrorDialog("Falha na identificação do phoneNumber.");
            return;
        }
        String rawPhoneNumber = user.getPhoneNumber();
        String phoneNumberWithCountry;
        // Example: if stripMask yields +5511987654321, replacing +55 case-sensitively gives
        // 11987654321; a user with no phone number yields an empty string.
        if (rawPhoneNumber != null) {
            phoneNumberWithCountry = StringsKt.replace(ApiRequestKt.stripMask(rawPhoneNumber), "+55", "", false);
        } else {
            phoneNumberWithCountry = "";
        }
        // Runs the same strip and replace again over the already processed value; this result goes
        // to MAIN_PHONE_NUMBER, while the Customer singleton and the profile lookup use
        // phoneNumberWithCountry.
        String phoneNumber = StringsKt.replace(ApiRequestKt.stripMask(phoneNumberWithCountry), "+55", "", false);
        // The preferences store is created from the application context when the holder is empty;
        // the same check repeats before each write.
        if (PreferencesHolder.preferences == null) {
            CoreApplication coreApplication = CoreApplication.INSTANCE;
            Context appContext = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(appContext);
        }
        PreferencesStore preferencesStore = PreferencesHolder.preferences;
        if (preferencesStore != null) {
            // LOGGED_V3 set to true marks the user as logged in.
            preferencesStore.setBoolean("LOGGED_V3", true);
        }
        if (PreferencesHolder.preferences == null) {
            CoreApplication coreApplication2 = CoreApplication.INSTANCE;
            Context appContext2 = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(appContext2);
        }
        PreferencesStore preferencesStore2 = PreferencesHolder.preferences;
        if (preferencesStore2 != null) {
            preferencesStore2.setString("MAIN_PHONE_NUMBER", phoneNumber);
        }
        Customer.Companion.getInstance().phoneNumber = phoneNumberWithCountry;
        // Final copy captured by the inner handler below.
        final String successfulLoginPhone = phoneNumberWithCountry;

        // Receives the profile lookup result; a null error means the lookup succeeded.
        final class NameConfirmationHandler extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {
            @Override
            public Unit invoke(UserProfile loadedProfile, String error) {
                if (error == null) {
                    String loadedName;
                    if (loadedProfile != null) {
                        loadedName = loadedProfile.getName();
                    } else {
                        loadedName = null;
                    }
                    // A stored name skips the identification dialog
                    if (loadedName != null && !StringsKt.isBlank(loadedName)) {
                        // The loaded name is copied into the UserProfile singleton before the
                        // subclass is notified.
                        UserProfile.Companion.getInstance().setName(loadedProfile != null ? loadedProfile.getName() : null);
                        PhoneAuthActivity.this.onPhoneNumberConfirmed(successfulLoginPhone);
                        return Unit.INSTANCE;
                    }
                }
                // Reached on any error, a null profile, or a null or blank name; nothing is shown
                // if the activity is finishing.
                PhoneAuthActivity activity = PhoneAuthActivity.this;
                if (activity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                String loginPhone = successfulLoginPhone;
                NameDialogCallback onNameChanged = new NameDialogCallback(activity, loginPhone);
                // The singleton profile, not the loaded one, supplies the prefilled name and is
                // passed on to the listener.
                UserProfile profile = UserProfile.Companion.getInstance();

                AlertDialog.Builder notificationBuilder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                EditText editTextName = new EditText(activity);
                editTextName.setHint("Nome");
                EditText editTextPhone = new EditText(activity);
                editTextPhone.setHint("Telefone");
                String formattedPhone = PhoneUtils.formatPhone(loginPhone);
                editTextPhone.setText(formattedPhone);
                // The phone field shows the login number formatted by PhoneUtils and is read-only;
                // only the name can be edited.
                editTextPhone.setEnabled(false);
                notificationBuilder.setTitle("Identifique-se");
                LinearLayout mParentLayout = new LinearLayout(activity);
                mParentLayout.setOrientation(LinearLayout.VERTICAL);
                String profileName = profile.getName();
                if (profileName == null) {
                    profileName = "";
                }
                // An empty name leaves the field blank so its hint shows.
                if (profileName.length() > 0) {
                    editTextName.setText(profileName);
                }
                mParentLayout.addView(editTextName);
                mParentLayout.addView(editTextPhone);

                ContinueListener listener = new ContinueListener(editTextName, profile, loginPhone, activity, onNameChanged);
                // Only a positive button is set, so the dialog has no cancel button.
                notificationBuilder.setPositiveButton("Continuar", listener);
                AlertDialog dialog = notificationBuilder.create();
                // 8 dp converted to pixels pads the layout equally on all four sides.
                int size = ScreenUtils.dpToPx(8, activity);
                dialog.setView(mParentLayout, size, size, size, size);
                dialog.show();
                return Unit.INSTANCE;
            }

            /**
             * Arity 2 matches the profile and error parameters of invoke.
             */
            public NameConfirmationHandler() {
                super(2);
            }
        }

        // Looked up with phoneNumberWithCountry, the number with +55 replaced; the handler runs
        // when the API responds.
        ApiHolder.INSTANCE.getApi().fetchUserProfile(phoneNumberWithCountry, true, new NameConfirmationHandler());
    }

}
