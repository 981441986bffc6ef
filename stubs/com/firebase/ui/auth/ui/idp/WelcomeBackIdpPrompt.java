// Stand-in for FirebaseUI Auth (not served here): the "welcome back" screen; its sign-in button
// calls mProvider.startSignIn(getAuth(), this, providerId).
package com.firebase.ui.auth.ui.idp;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.viewmodel.ProviderSignInBase;
import com.google.firebase.auth.FirebaseAuth;

public class WelcomeBackIdpPrompt extends AppCompatActivity {
    public ProviderSignInBase mProvider = new ProviderSignInBase();

    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }
}
