/*
 * Reports the outcome of a card save on a CardsActivity: a non-null string means the save failed
 * and shows the failure toast, while null shows the success toast and reloads the cards. Both
 * messages go through the shared ToastHolder slot, cancelling any toast still kept there.
 */
package app.handlers;

import android.widget.Toast;

import com.caltanor.core.activities.CardsActivity;

import crm.ToastHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveCardCallback extends Lambda implements Function1 {
    public final CardsActivity activity;

    public SaveCardCallback(CardsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        CardsActivity cardsActivity = this.activity;
        // The string's content is never shown to the user; any non-null value, even an empty one,
        // takes this failure branch and skips loadCards.
        if (str != null) {
            Intrinsics.checkNotNullParameter(cardsActivity, "context");
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(cardsActivity, "Não foi possível salvar seu cartão, tente novamente", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(cardsActivity, "context");
        Toast previousToast2 = ToastHolder.toast;
        if (previousToast2 != null) {
            previousToast2.cancel();
        }
        ToastHolder.toast = null;
        Toast makeText2 = Toast.makeText(cardsActivity, "Cartão salvo com sucesso", 1);
        ToastHolder.toast = makeText2;
        if (makeText2 != null) {
            makeText2.show();
        }
        // Only the success path reloads the cards.
        cardsActivity.loadCards();
        return Unit.INSTANCE;
    }
}
