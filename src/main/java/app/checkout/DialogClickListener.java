package app.checkout;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.api.ApiHolder;
import app.dialogs.DialogHolder;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * The two buttons of OrderRatingDialog: 0 closes it; 1 sends the rating (POST markets/{id}/ratings:
 * punctuality as the delivery-time rating, variety, quality and the comment). ReviewResultHandler
 * takes the answer: once the rating is stored it closes the dialog and runs its onConfirm (the
 * market's custom review follows).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final OrderRatingDialog dialog;
    public final int kind;

    public DialogClickListener(OrderRatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        int punctuality = Math.round(dialog.binding.punctualityRatingBar.getRating());
        int variety = Math.round(dialog.binding.varietyRatingBar.getRating());
        int quality = Math.round(dialog.binding.qualityRatingBar.getRating());
        if (punctuality == 0 || variety == 0 || quality == 0) {
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = Toast.makeText(dialog.getContext(), "Por favor, avalie todos os itens.", Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return;
        }
        String comment = dialog.binding.commentEditText.getText().toString();
        // ReviewResultHandler closes the loading dialog kept in DialogHolder.
        LoadingDialog loading = new LoadingDialog(dialog.getContext(), null);
        DialogHolder.dialog = loading;
        loading.setCancelable(false);
        loading.show();
        ReviewResultHandler resultHandler = new ReviewResultHandler(dialog);
        ApiHolder.INSTANCE.getApi().submitAddress(dialog.marketId, dialog.orderNumber, comment, punctuality, variety, quality,
                error -> {
                    // The answer may come on a network thread; the handler touches the dialogs.
                    new Handler(Looper.getMainLooper()).post(() -> resultHandler.invoke(error));
                    return Unit.INSTANCE;
                });
    }
}
