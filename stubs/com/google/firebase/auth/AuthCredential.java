// Stand-in for Firebase Auth (not served here): a credential handed to the sign-in service.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
