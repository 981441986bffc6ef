/*
 * Rating-dialog callback that shows a non-cancelable loading dialog, then asks the marketplace API
 * for the market's custom review; ReviewResultHandler closes the loading dialog and shows the
 * result.
 */
package app.core;

import android.app.Activity;

import app.api.ApiHolder;
import rc.MarketplaceApi;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReviewDialogAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final String $marketId;
    public final String $orderId;

    public ReviewDialogAction(Activity activity, String marketId, String orderId) {
        super(0);
        this.$activity = activity;
        this.$marketId = marketId;
        this.$orderId = orderId;
    }

    @Override
    public Object invoke() {
        Activity activity = this.$activity;
        (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
        // The loading dialog is stored in DialogHolder even if it is never shown, so
        // ReviewResultHandler can find and dismiss it.
        if (!activity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        MarketplaceApi api = ApiHolder.INSTANCE.getApi();
        String marketId = this.$marketId;
        api.fetchCustomReview(marketId, new ReviewResultHandler(this.$orderId, this.$activity, marketId));
        return Unit.INSTANCE;
    }
}
