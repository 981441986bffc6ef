// Stand-in for Firebase Auth (not served here): an e-mail credential, with a password or with a
// sign-in link.
package com.google.firebase.auth;

import android.net.Uri;

public class EmailAuthCredential extends AuthCredential {
    private final String email;
    private final String password;
    private final String signInLink;
    private final String cachedState;
    private final boolean isForLinking;

    public EmailAuthCredential(String email, String password, String signInLink, String cachedState,
                               boolean isForLinking) {
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
        this.cachedState = cachedState;
        this.isForLinking = isForLinking;
    }

    /** A sign-in link carries an oobCode and mode=signIn. */
    public static boolean isValidEmailLink(String link) {
        if (link == null || link.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(link);
        return uri.getQueryParameter("oobCode") != null && "signIn".equals(uri.getQueryParameter("mode"));
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String getProvider() {
        return "password";
    }

    @Override
    public String getSignInMethod() {
        return signInLink != null ? "emailLink" : "password";
    }
}
