/*
 * Shows one of three legal texts in an alert dialog when a view is clicked on the CRM login
 * screen. The type given at construction picks the text: 0 for the club rules, 1 for the privacy
 * policy, any other value for the terms of use. Each branch capitalizes its title string. If the
 * activity is not finishing, it shows a dialog with a single OK button and then passes the message
 * to CollectionThrowers.announce.
 */
package app.crm.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.http.ApiRequestKt;
import app.impulse.CallbackClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.styleables.CollectionThrowers;

import caltanor.fgl.com.supremo.R;

public final class LegalLinkClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, so values such as 2 or -1 all
     * show the terms of use.
     */
    public final int type;
    public final LoginCRMActivity activity;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0: {
                // activity must be non-null; each branch checks it with checkNotNullParameter and
                // throws on null before reading any string.
                Activity owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String rules = owner.getString(R.string.rules);
                Intrinsics.checkNotNullExpressionValue(rules, "getString(R.string.rules)");
                // checkNotNullExpressionValue throws if getString returned null, before any dialog
                // is built; the title is the capitalized result.
                String title = ApiRequestKt.capitalize(rules);
                String message = owner.getString(R.string.club_rules);
                // On a finishing activity no dialog is shown, and announce is not called either.
                if (!owner.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner, R.style.AppCompatAlertDialogStyle);
                    AlertDialog.Builder params = builder;
                    params.setTitle(title);
                    params.setMessage(message);
                    // The OK button gets a CallbackClickListener built with null and 3; what it
                    // does on click is defined in that class.
                    builder.setNeutralButton(R.string.ok, new CallbackClickListener(null, 3));
                    builder.create().show();
                    // announce runs after show. Any Exception it throws is printed and swallowed,
                    // so the open dialog is not affected.
                    try {
                        CollectionThrowers.announce(owner, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                Activity owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String privacyPolicy = owner.getString(R.string.privacy_policy);
                Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(R.string.privacy_policy)");
                String title = ApiRequestKt.capitalize(privacyPolicy);
                String message = owner.getString(R.string.club_privacy_policy);
                // Same steps as the rules branch, using the privacy policy strings.
                if (!owner.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner, R.style.AppCompatAlertDialogStyle);
                    AlertDialog.Builder params = builder;
                    params.setTitle(title);
                    params.setMessage(message);
                    builder.setNeutralButton(R.string.ok, new CallbackClickListener(null, 3));
                    builder.create().show();
                    try {
                        CollectionThrowers.announce(owner, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Activity owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String useTerms = owner.getString(R.string.use_terms);
                Intrinsics.checkNotNullExpressionValue(useTerms, "getString(R.string.use_terms)");
                String title = ApiRequestKt.capitalize(useTerms);
                String message = owner.getString(R.string.club_terms);
                // Same steps again, using the terms of use strings; this branch handles every type
                // other than 0 and 1.
                if (!owner.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner, R.style.AppCompatAlertDialogStyle);
                    AlertDialog.Builder params = builder;
                    params.setTitle(title);
                    params.setMessage(message);
                    builder.setNeutralButton(R.string.ok, new CallbackClickListener(null, 3));
                    builder.create().show();
                    try {
                        CollectionThrowers.announce(owner, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    public LegalLinkClickListener(LoginCRMActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
