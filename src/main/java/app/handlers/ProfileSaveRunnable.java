/*
 * Main-thread step that finishes one of two async results; the constructor used picks which. Type
 * 0 ends a profile save. On success it either requests an auto-login token, when the CRM module
 * uses passwords, or dismisses the shared loading dialog and goes to the main screen. On failure
 * it shows a long toast with the error. Type 1 takes related products for ProductDetailActivity,
 * wraps each one in its own Mix, replaces the activity's mix list and refreshes the
 * related-products list. The constructor sets type, activity and payload together, and run casts
 * them back by type.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import databinding.ProductDetailActivityBinding;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.impulse.SessionCache;
import crm.CRMClient;
import crm.ToastHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.styleables.CollectionThrowers;

import java.util.ArrayList;
import java.util.List;

public final class ProfileSaveRunnable implements Runnable {
  public final int type;
  public final Object activity;
  public final String error;
  /**
   * Holds the password String for type 0 and the product List for type 1.
   */
  public final Object payload;

  public ProfileSaveRunnable(String error, EditProfileActivity editProfileActivity, String password) {
    this.type = 0;
    this.error = error;
    this.activity = editProfileActivity;
    this.payload = password;
  }

  public ProfileSaveRunnable(String error, List list, ProductDetailActivity productDetailActivity) {
    this.type = 1;
    this.error = error;
    this.payload = list;
    this.activity = productDetailActivity;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        String errorMessage = this.error;
        EditProfileActivity editProfileActivity = (EditProfileActivity) this.activity;
        String password = (String) this.payload;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        if (errorMessage == null) {
          CRMModule crmModule = SessionCache.getCrmModule();
          boolean usesPassword;
          // Without a loaded CRM module the password path is skipped and the flow ends on this
          // device.
          if (crmModule != null) {
            usesPassword = crmModule.getUsesPassword();
          } else {
            usesPassword = false;
          }
          if (usesPassword) {
            String stripMask = ApiRequestKt.stripMask(editProfileActivity.userProfile.getDocument());
            // A null password is sent as an empty string instead of skipping the login request.
            if (password == null) {
              password = "";
            }
            CRMClient.INSTANCE.requestAutoLoginToken(stripMask, password, new PasswordLoginCallback(editProfileActivity, stripMask));
            return;
          }
          // The loading dialog is closed here only if it is still showing. On the password path it
          // is not closed here.
          Dialog dialog = DialogHolder.dialog;
          if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
              dialog2.dismiss();
            }
          }
          EditProfileActivity.goToMainAndFinish(editProfileActivity);
          return;
        }
        // For example, the error "timeout" gives the message "Ocorreram erros ao salvar seus
        // dados! (timeout)".
        String concat = "Ocorreram erros ao salvar seus dados! (".concat(errorMessage);
        Toast toast = ToastHolder.toast;
        if (toast != null) {
          toast.cancel();
        }
        ToastHolder.toast = null;
        Toast makeText = Toast.makeText(editProfileActivity, concat + ")", 1);
        ToastHolder.toast = makeText;
        if (makeText != null) {
          makeText.show();
          return;
        }
        return;
      default:
        String error = this.error;
        List list = (List) this.payload;
        ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.activity;
        Intrinsics.checkNotNullParameter(productDetailActivity, "this$0");
        // When an error is set or the list is null, the current mixes and the list view are left
        // unchanged.
        if (error == null && list != null) {
          Iterable<Product> iterable = list;
          // The initial capacity is the list's size because each product yields exactly one Mix.
          // For example, three products give three single-product Mixes, each keyed by its
          // product's id.
          ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (Product product : iterable) {
            arrayList.add(new Mix(product.getId(), CollectionsKt.listOf(product)));
          }
          // Clear followed by addAll replaces the contents in place, keeping the same list
          // instance that getMixes returns.
          productDetailActivity.getMixes().clear();
          productDetailActivity.getMixes().addAll(arrayList);
          ProductDetailActivityBinding screenBinding = productDetailActivity.binding;
          if (screenBinding != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) screenBinding.relatedProductsRecyclerView).getAdapter();
            if (adapter != null) {
              adapter.notifyDataSetChanged();
              return;
            }
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return;
    }
  }
}
