// Stand-in for FirebaseUI Auth's sign-in screen (firebase-ui-auth needs Firebase libraries no
// registry here serves): the user types a phone number; confirming signs that number in with the
// FirebaseAuth stand-in and returns RESULT_OK. Back returns RESULT_CANCELED.
// Manifest: <activity android:name="com.firebase.ui.auth.KickoffActivity" android:exported="false">
// with an intent-filter for action com.firebase.ui.auth.action.SIGN_IN and category DEFAULT.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class KickoffActivity extends Activity {
    private EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        int logo = getIntent().getIntExtra(AuthUI.EXTRA_LOGO, 0);
        if (logo != 0) {
            try {
                ImageView logoView = new ImageView(this);
                logoView.setImageResource(logo);
                layout.addView(logoView);
            } catch (RuntimeException ignored) {
                // No logo when the resource cannot be loaded.
            }
        }
        TextView title = new TextView(this);
        title.setText("Digite seu número de telefone");
        layout.addView(title);

        phoneInput = new EditText(this);
        phoneInput.setId(android.R.id.edit);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setHint("(11) 91234-5678");
        String defaultNumber = getIntent().getStringExtra(AuthUI.EXTRA_DEFAULT_NUMBER);
        if (defaultNumber != null) {
            phoneInput.setText(defaultNumber);
        }
        layout.addView(phoneInput);

        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("Verificar");
        confirm.setOnClickListener(v -> signIn());
        layout.addView(confirm);
        setContentView(layout);
    }

    /** Signs in the typed number as +55 followed by its 10 or 11 national digits. */
    private void signIn() {
        String digits = phoneInput.getText().toString().replaceAll("\\D", "");
        if (phoneInput.getText().toString().trim().startsWith("+") || digits.length() > 11) {
            digits = digits.startsWith("55") ? digits.substring(2) : "";
        }
        if (digits.length() < 10 || digits.length() > 11) {
            phoneInput.setError("Número de telefone inválido");
            return;
        }
        String phoneNumber = "+55" + digits;
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("phone:" + phoneNumber, phoneNumber));
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
