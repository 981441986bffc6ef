package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.github.kittinunf.fuel.core.Method;

import app.binding.LoginCRMBinding;
import app.checkout.LoadingDialog;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.crm.ui.CustomerCheckHandler;
import app.crm.ui.FocusChangeHandler;
import app.crm.ui.LegalLinkClickListener;
import app.crm.ui.LoginFlowHandler;
import app.crm.ui.LoginResultHandler;
import app.crm.ui.OpenRegisterFormAction;
import app.dialogs.DialogHolder;
import app.handlers.DialogClickListener;
import app.handlers.EditTextUtils;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.BrazilianDocumentValidator;
import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.CRMClient;
import crm.CrmOfferService;
import crm.LoyaltyResponseHandler;
import crm.ToastHolder;
import crm.ZoomboxSuccessHandler;
import kotlin.Unit;

/**
 * The club login. The customer types the CPF; what follows depends on the brand's CRM company:
 * Izio looks the person up (ConsultarPessoa) and LoginFlowHandler asks for the password or for a new
 * one; Propz reads the loyalty state (CustomerCheckHandler); Mercafacil logs in on its web page
 * (MercaCRMForYouLoginActivity); Zoombox and the others ask the CRM whether the CPF belongs to the
 * club (LoginResultHandler). A logged-in customer goes on to the club offers or portal.
 */
public final class LoginCRMActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /** Request code of the Mercafacil web login. */
    public static final int STABLE = 1;

    public LoginCRMBinding binding;
    public PreferencesStore preferences;
    public CustomerCRMPropz customer;
    /** Set once the club membership answer came back. */
    public boolean loginChecked;
    /** Set when the CRM did not take the login, before the retry dialog shows. */
    public boolean pendingLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginCRMBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = CoreApplication.getDatabase();

        binding.cpfField.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        binding.focusedField.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        binding.loginButton.setOnClickListener(view -> handleCrmLogin());
        binding.rulesTextView.setOnClickListener(new LegalLinkClickListener(this, 0));
        binding.privacyPolicyTextView.setOnClickListener(new LegalLinkClickListener(this, 1));
        binding.useTermsTextView.setOnClickListener(new LegalLinkClickListener(this, 2));

        CRMModule module = SessionCache.getCrmModule();
        CRMCompany company = module != null ? module.getCompany() : null;
        // Passwords are asked in dialogs; the password field only starts the login when touched.
        if (module == null || !module.getUsesPassword()) {
            binding.focusedField.setVisibility(View.GONE);
        }
        // The Mercafacil login happens on its web page, which asks for the CPF itself.
        if (company == CRMCompany.MERCAFACIL) {
            binding.cpfField.setVisibility(View.GONE);
            binding.focusedField.setVisibility(View.GONE);
        }
        String lastCpf = preferences.getString("CRM_USER_ID");
        if (lastCpf.length() > 0) {
            binding.cpfField.setText(lastCpf);
        }
    }

    /** The password field was touched: the login starts (the password is asked in a dialog). */
    public final void onFieldFocused() {
        handleCrmLogin();
    }

    public final void handleCrmLogin() {
        pendingLogin = false;
        CRMModule module = SessionCache.getCrmModule();
        CRMCompany company = module != null ? module.getCompany() : null;
        if (company == CRMCompany.MERCAFACIL) {
            startActivityForResult(new Intent(this, MercaCRMForYouLoginActivity.class), STABLE);
            return;
        }
        String cpf = ApiRequestKt.stripMask(EditTextUtils.getTrimmedText(binding.cpfField));
        if (!BrazilianDocumentValidator.isValidCpf(cpf)) {
            binding.cpfField.setError(getString(R.string.cpfInvalido));
            return;
        }
        if (company == CRMCompany.PROPZ) {
            fetchCustomer(this, cpf);
            return;
        }
        showLoading(this, false);
        if (company == CRMCompany.IZIO) {
            LoginFlowHandler flow = new LoginFlowHandler(this, cpf);
            CRMClient.INSTANCE.fetchCustomer(cpf, (IzioCRMCustomer found) -> {
                flow.invoke(found != null, null, found != null && Boolean.TRUE.equals(found.getHasPassword()));
                return Unit.INSTANCE;
            });
        } else {
            String baseUrl = module != null && module.getBaseURL() != null ? module.getBaseURL() : "";
            ResponseHandlersKt.handleJson(
                    ApiRequestKt.jsonRequest(baseUrl + "/cliente/belongsToClub/" + cpf, Method.GET, null, null, null, 14),
                    new LoyaltyResponseHandler(new LoginResultHandler(this, cpf)));
        }
    }

    public final void showMessage(String message) {
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web login answers 1 with IS_CRM_LOGGED once it stored the customer's id.
        if (requestCode == STABLE && resultCode == 1 && data != null && data.getBooleanExtra("IS_CRM_LOGGED", false)) {
            startSession(this, preferences.getString("CRM_USER_ID"));
        }
    }

    /** Asks the Propz CRM for the customer's loyalty state; CustomerCheckHandler goes on. */
    public static final void fetchCustomer(LoginCRMActivity activity, String cpf) {
        CRMModule module = SessionCache.getCrmModule();
        if (module == null || module.getCompany() != CRMCompany.PROPZ) {
            // The other CRMs have answered that the CPF belongs to the club.
            startSession(activity, cpf);
            return;
        }
        String phone = ApiRequestKt.stripMask(activity.preferences.getString("MAIN_PHONE_NUMBER"));
        CrmOfferService.instance.fetchCustomerLoyaltyState(cpf, phone, new CustomerCheckHandler(activity, cpf));
    }

    /**
     * The customer is not in the club yet: Zoombox gets its form options and opens its own form
     * (OpenRegisterFormAction); the other CRMs sign up from the profile screen.
     */
    public static final void openRegistration(LoginCRMActivity activity) {
        CRMModule module = SessionCache.getCrmModule();
        if (module != null && module.getCompany() == CRMCompany.ZOOMBOX) {
            showLoading(activity, true);
            CoreConfig config = AppConfigHolder.Companion.getInstance().config;
            String url = (config != null ? config.serverUrl : "") + "/zoombox/form_options?brand_id="
                    + (config != null ? config.brandId : 0);
            ResponseHandlersKt.handleJson(ApiRequestKt.contentTypeRequest(url, Method.GET, null, null, 6),
                    new ZoomboxSuccessHandler(new OpenRegisterFormAction(activity)));
            return;
        }
        Intent intent = new Intent(activity, EditProfileActivity.class);
        intent.putExtra("USER_CPF", ApiRequestKt.stripMask(EditTextUtils.getTrimmedText(activity.binding.cpfField)));
        activity.startActivity(intent);
    }

    /** The CRM did not take the login: try again, or sign up. */
    public static final void retryLogin(LoginCRMActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.warning)
                .setMessage(R.string.crm_not_found_message)
                .setPositiveButton(R.string.crm_register, (dialog, which) -> openRegistration(activity))
                .setNegativeButton(R.string.try_again, new DialogClickListener(activity))
                .show();
    }

    /** Logs the customer into the club and opens the club offers (or the club's web portal). */
    public static final void startSession(LoginCRMActivity activity, String login) {
        String cpf = ApiRequestKt.stripMask(login);
        CrmSession.cpf = cpf;
        activity.preferences.setBoolean("IS_CRM_LOGGED", Boolean.TRUE);
        activity.preferences.setString("CRM_USER_ID", cpf);
        Intent intent = new Intent(activity, SessionCache.getWebViewActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_CPF", cpf);
        activity.startActivity(intent);
        activity.finish();
    }

    private static void showLoading(LoginCRMActivity activity, boolean cancelable) {
        DialogHolder.dialog = new LoadingDialog(activity, null);
        DialogHolder.dialog.setCancelable(cancelable);
        if (!activity.isFinishing()) {
            DialogHolder.dialog.show();
        }
    }
}
