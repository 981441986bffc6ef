/*
 * Action that shows a blocking loading dialog over the market menu, then requests a custom review
 * by key. It hands the key, item id and quantity to a ReviewResultHandler, which receives the
 * reply.
 */
package app.handlers;

import android.app.Activity;

import com.caltanor.core.activities.MarketMenuActivity;

import rc.MarketplaceApi;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.api.ApiHolder;

public final class ProgressFetchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String key;
    public final MarketMenuActivity activity;
    public final int itemId;
    public final int quantity;

    public ProgressFetchAction(MarketMenuActivity marketMenuActivity, String key, int itemId, int quantity) {
        super(0);
        this.activity = marketMenuActivity;
        this.key = key;
        this.itemId = itemId;
        this.quantity = quantity;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        // The dialog is stored in the shared DialogHolder slot, replacing any earlier reference,
        // so result callbacks can find and dismiss it.
        DialogHolder.dialog = new LoadingDialog(activity, null);
        LoadingDialog dialog = DialogHolder.dialog;
        dialog.setCancelable(false);
        // The dialog is shown only while the activity is not finishing, but the request below is
        // sent either way.
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        MarketplaceApi api = ApiHolder.INSTANCE.getApi();
        String key = this.key;
        api.fetchCustomReview(key, new ReviewResultHandler(this.activity, key, this.itemId, this.quantity));
        return kotlin.Unit.INSTANCE;
    }
}
