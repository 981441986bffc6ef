/*
 * Takes the name typed for a product list and shows the shared non-cancelable loading dialog. It
 * then sends the list's id, the stored main phone number with its mask stripped, and the name
 * through the API's changePassword call. RenameListHandler receives the outcome together with the
 * same name.
 */
package app.handlers;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;

import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListShareHandler extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    public ProductListShareHandler(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }

    @Override
    public Object invoke(Object o) {
        // Receives the typed name. Null becomes ""; otherwise the text passes through StringsKt.trim
        // before use.
        String str = (String) o;
        ProductListDetailActivity productListDetailActivity = this.activity;
        // Example: "  Feira  " becomes "Feira", and that trimmed value goes to both the request
        // and RenameListHandler.
        String name = str != null ? kotlin.text.StringsKt.trim(str).toString() : "";
        // stripMask is applied to the MAIN_PHONE_NUMBER preference before it is sent.
        String stripMask = ApiRequestKt.stripMask(productListDetailActivity.preferences.getString("MAIN_PHONE_NUMBER"));
        (DialogHolder.dialog = new LoadingDialog(productListDetailActivity, null)).setCancelable(false);
        if (!productListDetailActivity.isFinishing()) {
            LoadingDialog loadingDialog = DialogHolder.dialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        // receivedList must be set before this runs, because its id is read without a null check.
        ProductList list = productListDetailActivity.receivedList;
        ApiHolder.INSTANCE.getApi().changePassword(list.getId(), stripMask, name, new RenameListHandler(productListDetailActivity, name));
        return Unit.INSTANCE;
    }
}
