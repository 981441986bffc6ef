package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.api.ApiHolder;
import app.core.AppConfigHolder;
import app.core.CoreConfig;
import app.dialogs.DialogHolder;
import app.handlers.ProgressDialogFactory;

/**
 * Buttons of the delivery dialog. Kind 0 (find markets) searches markets by the typed CEP, kind 1
 * (drive-thru) loads the brand's pick-up markets for the user to choose from, any other kind
 * (close) dismisses the dialog.
 */
public final class DeliveryClickListener implements View.OnClickListener {
    public final DeliveryDialog dialog;
    public final int kind;

    public DeliveryClickListener(DeliveryDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                new CepLookup(this.dialog).invoke();
                return;
            case 1: {
                Context context = this.dialog.getActivityContext();
                // The loading dialog is dismissed by MarketsLoadedHandler when the list arrives.
                DialogHolder.dialog = ProgressDialogFactory.createProgressDialog(context, "context", context, null, 2);
                DialogHolder.dialog.setCancelable(false);
                if (!((Activity) context).isFinishing()) {
                    DialogHolder.dialog.show();
                }
                // The config must be loaded; a null config throws here.
                CoreConfig config = AppConfigHolder.Companion.getInstance().config;
                ApiHolder.INSTANCE.getApi().fetchSimplifiedMarkets(config.brandId, new MarketsLoadedHandler(this.dialog));
                return;
            }
            default:
                this.dialog.dismiss();
        }
    }
}
