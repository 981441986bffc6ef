// Stand-in for FirebaseUI Auth (not served here): the password-recovery screen, which this app only
// finishes from a dialog's dismiss listener.
package com.firebase.ui.auth.ui.email;

import androidx.appcompat.app.AppCompatActivity;

public class RecoverPasswordActivity extends AppCompatActivity {
}
