/*
 * Opens the help screen: inflates its binding, puts up a loading dialog that cannot be cancelled,
 * and requests the market apps, handing this activity to HelpAppsCallback for the answer.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.handlers.HelpAppsCallback;
import caltanor.fgl.com.supremo.databinding.HelpActivityBinding;

/** Help texts of the app (GET /app_infos), one tab each; HelpAppsCallback fills the tabs. */
public final class HelpActivity extends AppCompatActivity {
    public HelpActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Stored in the shared DialogHolder slot, replacing any dialog held there before.
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        ApiHolder.getApi().fetchAllMarketApps(new HelpAppsCallback(this));
    }
}
