package app.checkout;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A sheet that the framework recreates (the device turned, the process came back) has lost the data
 * and the callback it was built with, so it closes instead of showing. Called from its onCreate.
 */
public final class RecreatedSheet {
    private RecreatedSheet() {}

    public static void closeIfRecreated(DialogFragment sheet, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // After DialogFragment.onCreate, which reads showsDialog back from the saved state.
            sheet.setShowsDialog(false);
            sheet.dismissAllowingStateLoss();
        }
    }
}
