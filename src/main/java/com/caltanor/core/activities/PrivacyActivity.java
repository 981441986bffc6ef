package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.UserProfile;

import java.util.Arrays;

import app.adapters.ItemAdapter;
import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.handlers.PrivacyEmailResultHandler;
import app.handlers.PrivacyMenuClickHandler;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;

/**
 * Privacy menu (main menu, PRIVACY): the policy and erase-data pages, and the request of a copy of
 * the customer's data by e-mail (GET /customers/{id}/send_data_mail).
 */
public final class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        // Any view type other than 0 to 6 makes ItemAdapter show privacy menu rows.
        ((RecyclerView) findViewById(R.id.privacyRecyclerView)).setAdapter(
                new ItemAdapter(Arrays.asList(PrivacyMenuItem.values()), new PrivacyMenuClickHandler(this), 7));
    }

    /** Asks to send the customer's data by e-mail; the support phone is shown for questions. */
    public final void contactSupport(String phone) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.send_data_title)
                .setMessage(getString(R.string.send_data_message, phone))
                .setPositiveButton(R.string.send, (dialog, which) -> sendDataMail())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void sendDataMail() {
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        if (customerId == null) {
            showNameRequiredError();
            return;
        }
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        ApiHolder.getApi().submitById(customerId, new PrivacyEmailResultHandler(this));
    }

    public final void showNameRequiredError() {
        Toast previousToast = ToastHolder.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.toast = Toast.makeText(this, R.string.name_required_for_data, Toast.LENGTH_LONG);
        ToastHolder.toast.show();
    }
}
