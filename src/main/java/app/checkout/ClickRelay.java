/*
 * One click listener class serving two actions on a PrivacyPolicySheet, chosen by kind: kind 0
 * only closes the sheet, and any other kind runs the sheet's term-accepted callback and then
 * closes it.
 */
package app.checkout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRelay implements View.OnClickListener {
    public final int kind;
    public final PrivacyPolicySheet owner;

    public ClickRelay(PrivacyPolicySheet policySheet, int i) {
        kind = i;
        owner = policySheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                break;
            default:
                PrivacyPolicySheet privacyPolicySheet = owner;
                Intrinsics.checkNotNullParameter(privacyPolicySheet, "this$0");
                // The callback is invoked before dismiss(), so a callback that throws leaves the
                // sheet open.
                privacyPolicySheet.getOnTermAccepted().invoke();
                privacyPolicySheet.dismiss();
                break;
        }
    }
}
