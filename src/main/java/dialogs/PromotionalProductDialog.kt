package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.cart.ShoppingCart
import app.checkout.RecreatedSheet
import app.format.CurrencyFormatter
import caltanor.fgl.com.supremo.R
import com.bumptech.glide.Glide
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.products.model.Product

/**
 * Offers the promotional-price item of a "buy X, take Y" promotion once the bought item reached
 * the promotion's amount. Adding puts one promotional item in the cart with the bought item's
 * origin. onCloseCallback runs whenever the dialog goes away, added or not.
 */
class PromotionalProductDialog(
    val promotionalProduct: Product,
    val product: Product,
    val origin: OrderItemOrigin?
) : DialogFragment() {

    var onCloseCallback: (() -> Unit)? = null

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    constructor() : this(Product(), Product(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = (16 * context.resources.displayMetrics.density).toInt()

        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setPadding(padding, padding, padding, 0)

        val image = ImageView(context)
        val imageSize = (120 * context.resources.displayMetrics.density).toInt()
        content.addView(image, LinearLayout.LayoutParams(imageSize, imageSize))
        Glide.with(context).load(promotionalProduct.imageUrl).placeholder(R.drawable.no_photo).into(image)

        val message = TextView(context)
        message.gravity = Gravity.CENTER
        message.setPadding(0, padding, 0, 0)
        message.text = "Com ${product.description ?: ""} você pode levar ${promotionalProduct.description ?: ""} " +
            "por ${CurrencyFormatter.format(promotionalProduct.price)}."
        content.addView(message)

        return AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle("Aproveite a promoção!")
            .setView(content)
            .setPositiveButton("Adicionar ao carrinho") { _, _ ->
                ShoppingCart.getInstance().addProduct(promotionalProduct, activity, origin)
            }
            .setNegativeButton(R.string.no, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseCallback?.invoke()
    }
}
