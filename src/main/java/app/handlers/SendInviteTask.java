/*
 * Sends an invitation for the list shown on a product list screen to the given email. It first
 * shows a non-cancellable loading dialog stored in DialogHolder. It then calls
 * sendVerificationCode with the list id and the email, passing an InviteResultHandler that
 * dismisses that dialog and reports the outcome.
 */
package app.handlers;

import android.app.Activity;

import app.api.ApiHolder;
import app.dialogs.DialogHolder;
import app.checkout.LoadingDialog;
import rc.MarketplaceApi;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendInviteTask extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;
    public final String email;

    public SendInviteTask(ProductListDetailActivity productListDetailActivity, String str) {
        super(0);
        this.activity = productListDetailActivity;
        this.email = str;
    }

    @Override
    public final Object invoke() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        (DialogHolder.dialog = new LoadingDialog(context, null)).setCancelable(false);
        // On a finishing activity the dialog is created and stored but not shown, and the request
        // still goes out.
        if (!context.isFinishing()) {
            LoadingDialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        MarketplaceApi marketplace = ApiHolder.INSTANCE.getApi();
        ProductList listObject = this.activity.receivedList;
        // receivedList must be set on the activity before this runs; otherwise the
        // uninitialized-property exception below is thrown after the loading dialog is already up.
        if (listObject != null) {
            marketplace.sendVerificationCode(listObject.getId(), this.email, new InviteResultHandler(this.activity));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("receivedList");
        throw null;
    }
}
