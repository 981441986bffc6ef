// Stand-in for FirebaseUI Auth (not served here): the e-mail link screen; its "trouble signing in"
// action goes to the listener.
package com.firebase.ui.auth.ui.email;

import androidx.fragment.app.Fragment;

public class EmailLinkFragment extends Fragment {

    public interface TroubleSigningInListener {
        void onTroubleSigningIn(String email);
    }

    public TroubleSigningInListener mListener;
}
