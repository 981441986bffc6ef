/*
 * Popup menu click handler shared by two screens; which constructor is used sets menuKind. For the
 * order detail screen, any item opens a dialog offering to change the delivery time or cancel the
 * order, and each button runs one of the Function0 actions. For the products screen, the item
 * title picks a sort order for the view model. Both branches report the click as handled.
 */
package app.orders.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import app.impulse.CallbackClickListener;
import app.impulse.SortOrder;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

/**
 * Listener menu popup untuk halaman detail pesanan dan daftar produk.
 *
 * <p>
 * Listener ini menangani:
 * <ul>
 *   <li>Detail pesanan: dialog untuk mengubah waktu pengiriman atau membatalkan pesanan</li>
 *   <li>Daftar produk: pengurutan produk</li>
 * </ul>
 */
public final class OrderMenuClickListener
        implements PopupMenu.OnMenuItemClickListener {

  /**
   * Holds an OrderDetailActivity when menuKind is 0 and a ProductsActivity when it is 1; the
   * switch casts back by that pairing.
   */
  public final Object owner;
  public final int menuKind;

  /**
   * Membuat listener untuk menu OrderDetailActivity.
   *
   * @param activity Host activity yang menampilkan pesanan.
   */
  public OrderMenuClickListener(OrderDetailActivity activity) {
    menuKind = 0;
    owner = activity;
  }

  /**
   * Membuat listener untuk menu ProductsActivity.
   *
   * @param activity Host activity yang menampilkan produk.
   */
  public OrderMenuClickListener(ProductsActivity activity) {
    menuKind = 1;
    owner = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (menuKind) {
      case 0:
        {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
          OrderDetailActivity activity = (OrderDetailActivity) owner;
          // Any item leads to this dialog; this branch does not read the item itself.
          String string = activity.getString(R.string.cancel_order_dialog_text);
          String string2 = activity.getString(R.string.change_delivery_time);
          String string3 = activity.getString(R.string.cancel_order);
          CancelOrderAction cancelOrderAction =
              new CancelOrderAction(activity);
          CancellationReasonAction onCancellationReason =
              new CancellationReasonAction(activity);
          // No dialog is shown while the activity is finishing, since the dialog needs a live
          // window; the click still counts as handled.
          if (!activity.isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            AlertDialog.Builder params = builder;
            params.setTitle(null);
            params.setMessage(string);
            // Positive opens the delivery-time sheet through CancelOrderAction; negative asks for
            // a cancellation reason through CancellationReasonAction.
            builder.setPositiveButton(string2, new CallbackClickListener(cancelOrderAction, 1));
            builder.setNegativeButton(string3, new CallbackClickListener(onCancellationReason, 2));
            builder.create().show();
            // Exceptions from this call are printed and otherwise ignored; by this point the
            // dialog is already showing.
            try {
              CollectionThrowers.announce(activity, string);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return true;
        }
      default:
        {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
          ProductsActivity activity = (ProductsActivity) owner;
          // Titles are compared with equals against exact literals: "A-Z" sorts ascending by name,
          // "Z-A" descending, "Menor Preço" by price ascending and "Maior Preço" by price
          // descending. Any other title leaves the sort order unchanged.
          SortOrder sortOrder = SortOrder.ALPHABETICALLY_ASC;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), "A-Z")) {
              sortOrder = SortOrder.ALPHABETICALLY_DESC;
              if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), "Z-A")) {
                sortOrder = SortOrder.PRICE_ASC;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), "Menor Pre\u00e7o")) {
                    sortOrder = SortOrder.PRICE_DESC;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), "Maior Pre\u00e7o")) {
                        return true;
                    }
                  }
              }
          }
          activity.getViewModel().setSortOrder(sortOrder);
          return true;
        }
    }
  }
}
