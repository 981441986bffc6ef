package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.activities.ProductsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.api.ApiHolder;
import app.cart.Customer;
import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.handlers.DialogClickListener;
import app.handlers.SplashLogoutClickListener;
import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.ErrorTextSetter;
import kotlin.Unit;

/**
 * The launcher. It stores the app config built from the settings in res/values/config.xml (the
 * CONFIG that AppConfigHolder reads), ends the session when started with the "logout" extra, gets
 * an API token, runs the version check, and then opens the products of the chosen market, or the
 * market choice (AddressActivity) when none is chosen yet. A VIEW link naming a market ("loja")
 * and a product ("produto" or "produto_cb") opens that product.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        storeConfig(this);
        if (getIntent().getBooleanExtra("logout", false)) {
            logout();
        }
        fetchToken();
    }

    /** Writes the config from the app's resources under CONFIG and reloads the cached holder. */
    public static void storeConfig(Context context) {
        Resources res = context.getResources();
        CoreConfig config = new CoreConfig(
                res.getString(R.string.config_application_id),
                res.getString(R.string.config_server_url),
                res.getString(R.string.config_oauth_client_id),
                res.getString(R.string.config_oauth_client_secret),
                res.getString(R.string.config_merconnect_pay_url),
                res.getString(R.string.config_apps_flyer_dev_key),
                res.getInteger(R.integer.config_brand_id),
                res.getInteger(R.integer.config_market_id),
                res.getString(R.string.config_ddd),
                res.getBoolean(R.bool.config_test_mode),
                res.getBoolean(R.bool.config_mock_requests),
                res.getInteger(R.integer.config_version_code),
                res.getString(R.string.config_version_name),
                0);
        AppConfigHolder holder = new AppConfigHolder();
        holder.config = config;
        CoreApplication.getDatabase().setString("CONFIG", new Gson().toJson(holder));
        AppConfigHolder.Companion.loadConfig();
    }

    /** Forgets the signed-in customer: login flags, phone, profile, customer and club session. */
    private void logout() {
        PreferencesStore db = CoreApplication.getDatabase();
        db.setBoolean("LOGGED_V3", false);
        db.setString("MAIN_PHONE_NUMBER", "");
        db.setString("CRM_USER_ID", "");
        db.setBoolean("IS_CRM_LOGGED", false);
        CrmSession.userId = "";
        new UserProfile().createOrUpdateStorage();
        Customer.instance = new Customer();
        Customer.instance.saveToStorage();
        FirebaseAuth.getInstance().signOut();
    }

    private void fetchToken() {
        ErrorTextSetter.refreshAuth((token, error) -> {
            runOnUiThread(() -> {
                if (error != null) {
                    showConnectionError();
                } else {
                    checkVersion();
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void checkVersion() {
        ApiHolder.getApi().checkPermissions((needsUpdate, forceUpdate, error) -> {
            runOnUiThread(() -> {
                if (error != null) {
                    showConnectionError();
                } else if (Boolean.TRUE.equals(forceUpdate)) {
                    showUpdateDialog(true);
                } else if (Boolean.TRUE.equals(needsUpdate)) {
                    showUpdateDialog(false);
                } else {
                    proceed();
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** A forced update leaves only the store button; otherwise "not now" goes on to the market choice. */
    private void showUpdateDialog(boolean forced) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.update_title);
        builder.setMessage(forced ? R.string.update_forced_message : R.string.update_message);
        builder.setPositiveButton(R.string.update_now, new DialogClickListener(this));
        if (!forced) {
            builder.setNegativeButton(R.string.update_later, new SplashLogoutClickListener(false, this));
        }
        builder.setCancelable(false);
        builder.show();
    }

    /** Retrying restarts the splash with the "logout" extra, so it starts from a clean session. */
    private void showConnectionError() {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.splash_connection_error);
        builder.setPositiveButton(R.string.try_again, new SplashLogoutClickListener(true, this));
        builder.setCancelable(false);
        builder.show();
    }

    private void proceed() {
        Intent intent;
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical() && data.getQueryParameter("loja") != null
                && (data.getQueryParameter("produto") != null || data.getQueryParameter("produto_cb") != null)) {
            // ProductDetailActivity reads the market and the product from the link itself.
            intent = new Intent(this, ProductDetailActivity.class);
            intent.setData(data);
        } else if (SessionCache.getMarket() != null) {
            intent = new Intent(this, ProductsActivity.class);
        } else {
            intent = new Intent(this, AddressActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
