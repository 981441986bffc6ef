// Stand-in for FirebaseUI Auth (not served here): starts a provider's sign-in, here always the
// phone sign-in screen of the stand-in.
package com.firebase.ui.auth.viewmodel;

import android.app.Activity;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;

public class ProviderSignInBase {
    public static final int RC_SIGN_IN = 2424;

    public void startSignIn(FirebaseAuth auth, Activity activity, String providerId) {
        activity.startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.PhoneBuilder().build()))
                .build(), RC_SIGN_IN);
    }
}
