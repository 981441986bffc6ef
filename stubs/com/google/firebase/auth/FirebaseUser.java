// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which no registry here serves:
// a signed-in user, known by an id and the phone number used to sign in.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;

    public FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    /** E.164 form, e.g. "+5511987654321". */
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
