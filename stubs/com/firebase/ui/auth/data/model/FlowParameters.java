// Stand-in for FirebaseUI Auth (not served here): the settings of a sign-in flow that its screens
// read (theme, logo, whether to lock the screen in portrait).
package com.firebase.ui.auth.data.model;

import android.content.Intent;

import com.firebase.ui.auth.AuthUI;

public class FlowParameters {
    public final int themeId;
    public final int logoId;
    public final boolean lockOrientation;

    public FlowParameters(int themeId, int logoId, boolean lockOrientation) {
        this.themeId = themeId;
        this.logoId = logoId;
        this.lockOrientation = lockOrientation;
    }

    /** Reads the settings that AuthUI's sign-in intent carries. */
    public static FlowParameters fromIntent(Intent intent) {
        return new FlowParameters(intent.getIntExtra(AuthUI.EXTRA_THEME, 0),
                intent.getIntExtra(AuthUI.EXTRA_LOGO, 0), false);
    }
}
