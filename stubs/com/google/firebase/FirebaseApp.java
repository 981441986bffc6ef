// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves:
// the one default app that the sign-in stand-in needs.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public String getName() {
        return "[DEFAULT]";
    }
}
