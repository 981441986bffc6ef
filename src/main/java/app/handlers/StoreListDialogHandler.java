/*
 * Callback for the list of pickup markets. It always closes the shared loading dialog. On error it
 * shows a single long toast. On success it builds one row per market and offers them in a
 * cancelable chooser dialog whose clicks go to a MarketSelectedHandler for this activity.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.DialogHolder;
import app.impulse.ListItemClickListener;
import crm.ToastHolder;
import caltanor.fgl.com.supremo.R;

public final class StoreListDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressActivity activity;

    public StoreListDialogHandler(AddressActivity addressActivity) {
        super(2);
        this.activity = addressActivity;
    }

    @Override
    public Object invoke(Object marketsArg, Object errorArg) {
        List list = (List)marketsArg;
        String str = (String)errorArg;
        Dialog dialog = DialogHolder.dialog;
        if(dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if(dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if(str != null) {
            Context applicationContext = this.activity.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationContext, "context");
            // The previous toast is cancelled and the slot cleared before the new one is stored,
            // so at most one of these toasts is tracked and shown at a time.
            Toast toast = ToastHolder.toast;
            if(toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast2 = Toast.makeText(applicationContext, "Ocorreram erros ao carregar mercados para retirada em loja.", Toast.LENGTH_LONG);
            ToastHolder.toast = toast2;
            if(toast2 != null) {
                toast2.show();
            }
        }
        else if(list != null) {
            AddressActivity addressActivity = this.activity;
            // The capacity hint is simply the list's size, as a List is always a Collection.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for(Object item : ((Iterable)list)) {
                // Rows keep the input order, so row i shows list.get(i); the id is stored in each
                // row but not bound to any view.
                arrayList.add(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("id", ((SimplifiedMarket)item).getId()), new kotlin.Pair("name", ((SimplifiedMarket)item).getName()), new kotlin.Pair("address", ((SimplifiedMarket)item).getAddress())}));
            }
            // Only name and address are displayed, mapped to the title and subtitle views
            // respectively.
            SimpleAdapter simpleAdapter = new SimpleAdapter(addressActivity, arrayList, R.layout.custom_hint_spinner_item_layout, new String[]{"name", "address"}, new int[]{R.id.title, R.id.subtitle});
            MarketSelectedHandler marketSelectedHandler = new MarketSelectedHandler(addressActivity);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
            // The dialog is skipped when the activity is finishing, but the adapter and handler
            // are still built.
            if(addressActivity != null && !addressActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(addressActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Selecione onde você deseja retirar o seu pedido:");
                // The listener gets the original market list rather than the row maps, in the same
                // order as the rows.
                ListItemClickListener listItemClickListener = new ListItemClickListener(marketSelectedHandler, list, 0);
                builder.setAdapter(simpleAdapter, listItemClickListener);
                builder.setCancelable(true);
                builder.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
