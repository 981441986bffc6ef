/*
 * A two-argument callback that receives either a flipbook or an error text. It first dismisses the
 * shared dialog in DialogHolder if one is showing. It then either opens the flipbook screen or
 * reports the error in a long toast.
 */
package app.market.products;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.model.Flipbook;

import app.dialogs.DialogHolder;
import androidx.fragment.app.FragmentActivity;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFlipbookAction extends Lambda<Unit> implements Function2<Flipbook, String, Unit> {

    public final FragmentActivity context;
    public final SectionedProductsFragment fragment;

    public ShowFlipbookAction(FragmentActivity context, SectionedProductsFragment fragment) {
        super(2);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Flipbook flipbook, String error) {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        // A null error is taken as success. The flipbook is passed to the new activity under the
        // "chosen" extra and started from the fragment.
        if (error == null) {
            Intent flipbookIntent = new Intent(this.context, FlipbookVizualizationActivity.class);
            flipbookIntent.putExtra("chosen", flipbook);
            this.fragment.startActivity(flipbookIntent);
        } else {
            String txt = "Ocorreram problemas ao exibir os encartes do banner(" + error + ")";
            Intrinsics.checkNotNullParameter(this.context, "context");
            // ToastHolder keeps a single shared toast. The previous one is cancelled and replaced,
            // so repeated errors never stack.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG. The message includes the error text inside
            // parentheses.
            Toast toast = Toast.makeText(this.context, txt, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
