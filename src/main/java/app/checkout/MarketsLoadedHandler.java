/*
 * Handles the result of loading pickup markets, given as a list and an error string. It first
 * closes the dialog held in DialogHolder if that dialog is showing. A non-null error string takes
 * precedence: a long toast replaces any toast held in ToastHolder, and the list is ignored.
 * Otherwise each market becomes a map of id, name and address, shown as rows in a cancelable
 * AlertDialog whose clicks go to ListItemClickListener. When both arguments are null, only the
 * dismissal happens.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.impulse.ListItemClickListener;
import com.caltanor.core.model.SimplifiedMarket;
import app.dialogs.DialogHolder;
import crm.ToastHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import caltanor.fgl.com.supremo.R;

public final class MarketsLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final DeliveryDialog owner;

    public MarketsLoadedHandler(DeliveryDialog deliveryDialog) {
        super(2);
        this.owner = deliveryDialog;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str != null) {
            Context context = this.owner.getActivityContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.toast;
            // Cancelling the previous toast and clearing the holder before showing the new one
            // stops toasts from queueing behind each other.
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(context, "Ocorreram erros ao carregar mercados para retirada em loja.", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else if (list != null) {
            DeliveryDialog deliveryDialog = this.owner;
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is sized for
            // one map per market.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SimplifiedMarket simplifiedMarket = (SimplifiedMarket) it.next();
                kotlin.Pair[] mapEntryArr = new kotlin.Pair[3];
                Integer valueOf = simplifiedMarket.getId();
                mapEntryArr[0] = new kotlin.Pair<>("id", valueOf);
                String name = simplifiedMarket.getName();
                mapEntryArr[1] = new kotlin.Pair<>("name", name);
                String address = simplifiedMarket.getAddress();
                mapEntryArr[2] = new kotlin.Pair<>("address", address);
                arrayList.add(kotlin.collections.MapsKt.mapOf(mapEntryArr));
            }
            // Only the name and address keys are bound, to R.id.title and R.id.subtitle; the id
            // entry stays in each map but is not displayed.
            SimpleAdapter simpleAdapter = new SimpleAdapter(deliveryDialog.getActivityContext(), arrayList, R.layout.custom_hint_spinner_item_layout, new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
            Context context2 = deliveryDialog.getActivityContext();
            SelectMarketLambda selectMarketLambda = new SelectMarketLambda(deliveryDialog);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
            // The context must be an Activity, or this cast throws; when the activity is
            // finishing, no dialog is shown.
            Activity activity = (Activity) context2;
            if (!(activity != null && activity.isFinishing()) && activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context2, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Selecione onde você deseja retirar o seu pedido:");
                // The listener gets the original SimplifiedMarket list, whose order matches the
                // adapter rows built above.
                ListItemClickListener listItemClickListener = new ListItemClickListener(selectMarketLambda, list, 0);
                builder.setAdapter(simpleAdapter, listItemClickListener);
                builder.setCancelable(true);
                builder.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
