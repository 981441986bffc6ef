package app.orders.callbacks;

import android.view.View;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.Date;

import app.checkout.PixPaymentSheet;

/**
 * Listener kelas akhir yang menampilkan bottom sheet pembayaran Pix
 * untuk pesanan tertentu.
 */
public final class PixPaymentClickListener implements View.OnClickListener {

  public final Date date;
  public final String description;
  public final Integer installments;
  public final Order order;
  public final OrderDetailActivity activity;

  /**
   * Membuat listener untuk menampilkan bottom sheet pembayaran Pix.
   *
   * @param date tanggal yang diteruskan ke bottom sheet.
   * @param description teks yang diteruskan ke bottom sheet.
   * @param installments nilai yang diteruskan ke bottom sheet, {@code null} dianggap 0.
   * @param order Pesanan yang sedang dibayar.
   * @param activity Host activity untuk menampilkan bottom sheet.
   */
  public PixPaymentClickListener(
      Date date,
      String description,
      Integer installments,
      Order order,
      OrderDetailActivity activity) {
    this.date = date;
    this.description = description;
    this.installments = installments;
    this.order = order;
    this.activity = activity;
  }

  /**
   * Date, description and installments are fixed at construction, while total price and number are
   * read from the order at click time.
   */
  @Override
  public void onClick(View v) {
    Date date = this.date;
    String description = this.description;
    Integer installments = this.installments;
    Order order = this.order;
    androidx.fragment.app.FragmentActivity hostActivity = this.activity;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "$order");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostActivity, "this$0");

    PixPaymentSheet pixPaymentSheet = new PixPaymentSheet(
                    date,
                    description,
                    installments != null ? installments.intValue() : 0.0,
                    order.getTotalPrice(),
                    order.getNumber());
            // The sheet is shown under the tag "Pix bottom sheet" each time the button is clicked.
            pixPaymentSheet.show(hostActivity.getSupportFragmentManager(), "Pix bottom sheet");
  }
}
