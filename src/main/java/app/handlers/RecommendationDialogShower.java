/*
 * Callback for a recommended-mixes lookup made from the cart. It closes the shared loading dialog,
 * then either calls onDone straight away or shows a bottom sheet. The sheet gets the mixes and
 * both recommendation lists, with onDone passed on to it, and the handler records that the sheet
 * was shown.
 */
package app.handlers;

import android.app.Dialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import app.checkout.RecommendedProductsBottomSheet;
import app.dialogs.DialogHolder;

public final class RecommendationDialogShower extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CartActivity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final List<ImpulseRecommendation> recommendations;
    public final List<ImpulseRecommendation> otherRecommendations;

    public RecommendationDialogShower(List<ImpulseRecommendation> recommendations, List<ImpulseRecommendation> otherRecommendations, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, CartActivity cartActivity) {
        super(2);
        this.recommendations = recommendations;
        this.otherRecommendations = otherRecommendations;
        this.onDone = onDone;
        this.activity = cartActivity;
    }

    @Override
    public Object invoke(Object mixesArg, Object errorArg) {
        List list = (List)mixesArg;
        String s = (String)errorArg;
        // A null mixes list throws here, before the loading dialog is closed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "mixes");
        Dialog dialog = DialogHolder.dialog;
        if(dialog != null && dialog.isShowing()) {
            Dialog dialog1 = DialogHolder.dialog;
            if(dialog1 != null) {
                dialog1.dismiss();
            }
        }
        // An error string or an empty list both skip the sheet, so onDone runs directly.
        if(s != null || list.isEmpty()) {
            this.onDone.invoke();
        }
        else {
            RecommendedProductsBottomSheet bottomSheet = new RecommendedProductsBottomSheet(list, this.recommendations, this.otherRecommendations, this.onDone);
            bottomSheet.show(this.activity.getSupportFragmentManager(), bottomSheet.getTag());
            // The flag is set only on the path that shows the sheet.
            this.activity.preferences.setBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
