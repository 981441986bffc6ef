/*
 * Routes every click to one of sixteen actions, chosen by an integer code that is fixed when the
 * listener is built. Each public constructor pairs one target type with one code. onClick casts
 * the stored target back to that type before acting on it, so each code and its type must stay
 * paired. Depending on the code, a click copies a coupon code, shows a toast, opens a product
 * page, zooms an image, opens a sheet or dialog, or closes the target.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import app.adapters.CouponViewHolder
import app.adapters.HeaderViewHolder
import app.callbacks.DeliveryDialogCallback
import app.checkout.CardFormBottomSheet
import app.checkout.ConfirmationDialog
import app.checkout.DeliveryDialog
import app.checkout.DeliveryMethodsSheet
import app.checkout.InputValidator
import app.checkout.AppNoticeDialog
import app.checkout.OnlinePaymentBottomSheet
import app.checkout.OperatingTimeSheet
import app.checkout.PaymentTypeBottomSheet2
import app.core.AppConfigHolder
import app.core.CoreApplication
import app.format.CurrencyFormatter
import app.handlers.SubmitCardHandler
import com.github.chrisbanes.photoview.PhotoView
import com.caltanor.core.activities.CardsActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.crm.OfferCRM
import com.caltanor.core.products.activities.ProductsActivity
import caltanor.fgl.com.supremo.R

// kind selects which target type the click acts on
class ActionClickListener private constructor(private val kind: Int,
                                              private val target: Any) : View.OnClickListener {
    /**
     * Codes are assigned per constructor, not in order. Dialog gets 15, which has no branch of its
     * own and is handled by the else branch of onClick. A new target type needs a new code here
     * and a matching branch; otherwise its click falls into the else branch and fails the Dialog
     * cast.
     */
    constructor(target: Dialog) : this(15, target)
    constructor(target: CardsActivity) : this(1, target)
    constructor(target: PaymentType.Installment) : this(3, target)
    constructor(target: OfferCRM) : this(4, target)
    constructor(target: ProductsActivity) : this(6, target)
    constructor(target: ReviewQuestionBinder) : this(0, target)
    constructor(target: OnlinePaymentBottomSheet) : this(9, target)
    constructor(target: DeliveryMethodsSheet) : this(10, target)
    constructor(target: OperatingTimeSheet) : this(11, target)
    constructor(target: CardFormBottomSheet) : this(14, target)
    constructor(target: PaymentTypeBottomSheet2) : this(13, target)
    constructor(target: ConfirmationDialog) : this(7, target)
    constructor(target: AppNoticeDialog) : this(8, target)
    constructor(target: InputValidator) : this(12, target)
    constructor(target: HeaderViewHolder) : this(5, target)
    constructor(target: CouponViewHolder) : this(2, target)

    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val binder = this.target as ReviewQuestionBinder
                // Setting error to null clears any error currently shown on the binder's input.
                binder.input.error = null
            }
            1 -> {
                val activity = this.target as CardsActivity
                // The handler built from the activity is cast to a function of String and passed
                // to the sheet as its (String) -> Unit argument.
                val bottomSheet = OnlinePaymentBottomSheet(SubmitCardHandler(activity) as (String) -> Unit)
                // The sheet is attached through the activity's fragment manager under a fixed tag,
                // so it belongs to the activity rather than to the clicked view.
                bottomSheet.show(activity.supportFragmentManager, "Create stone card bottom sheet")
            }
            2 -> {
                val holder = this.target as CouponViewHolder
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labelled TextView. Only the text of the coupon title view is copied,
                // and it is read at click time.
                val clip = ClipData.newPlainText("TextView", holder.titleCodeCouponTextView.text)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(view.context, "Copiado para área de transferência!", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val installment = this.target as PaymentType.Installment
                // Uses the application context rather than the view's. For an installment with
                // numberOfParcels 6, the message names 6x and the minValue formatted by
                // CurrencyFormatter as the cart minimum.
                Toast.makeText(
                    CoreApplication.getAppContext(),
                    "Para parcelar em ${installment.numberOfParcels}x, adicione no mínimo ${CurrencyFormatter.format(
                        installment.minValue
                    )} de produtos no carrinho",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            4 -> {
                val offer = this.target as OfferCRM
                val context = view.context
                val productDetailsIntent = Intent(context, ProductDetailActivity::class.java)
                // The market id from the global config is sent as a string extra, next to the
                // offer's barcode, under the deeplink keys.
                val marketId = AppConfigHolder.getInstance().config!!.marketId
                productDetailsIntent.putExtra("deeplink_market_id", marketId.toString())
                productDetailsIntent.putExtra("deeplink_barcode", offer.barcode)

                context.startActivity(productDetailsIntent)
            }
            5 -> {
                val holder = this.target as HeaderViewHolder
                val dialog = AlertDialog.Builder(view.context)
                val inflater = LayoutInflater.from(view.context)

                // Inflated with no parent, so the item layout stands alone as the dialog's
                // content. Its root is then cast to RelativeLayout, so the layout must keep that
                // root type.
                val dialogView =
                    inflater.inflate(R.layout.product_zoom_image_viewpager_item, null, false)
                // A missing zoomImageView ends the click with a NullPointerException that names
                // the resource, instead of failing later on a null view.
                val zoomImageView = dialogView.findViewById<PhotoView>(R.id.zoomImageView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(R.id.zoomImageView)
                    )
                val layout = dialogView as RelativeLayout

                val imageView = holder.binding.image as ImageView
                // The zoom view reuses the drawable already shown in the header image, so nothing
                // is loaded again. Zoom is capped at twice the size.
                zoomImageView.setImageDrawable(imageView.drawable)
                zoomImageView.maximumScale = 2f
                dialog.setView(layout)
                dialog.create().show()
            }
            6 -> {
                val activity = this.target as ProductsActivity
                // Skipped while the activity is finishing, because a dialog cannot be attached to
                // a window that is going away.
                if(!activity.isFinishing)
                    DeliveryDialog(activity, false, DeliveryDialogCallback(activity)).show()
            }
            7 -> {
                val dialog = this.target as ConfirmationDialog
                dialog.dismiss()
            }
            8 -> {
                val dialog = this.target as AppNoticeDialog
                // A notice flagged shouldCloseApp turns the click into an exit:
                // finishAndRemoveTask ends the activity and removes its task from recents. Any
                // other notice only closes the dialog.
                if((dialog.notice as AppNotice).shouldCloseApp)
                    (dialog.activity as Activity).finishAndRemoveTask()
                else
                    dialog.dismiss()
            }
            9 -> {
                val sheet = this.target as OnlinePaymentBottomSheet
                sheet.dismiss()
            }
            10 -> {
                val sheet = this.target as DeliveryMethodsSheet
                sheet.dismiss()
            }
            11 -> {
                val sheet = this.target as OperatingTimeSheet
                // The callback, if set, receives the selected time before the sheet closes.
                // selectedTime must be non-null here, or the !! throws before dismiss is reached.
                sheet.callback?.invoke(sheet.selectedTime!!)
                sheet.dismiss()
            }
            12 -> {
                val dialog = this.target as InputValidator
                dialog.dismiss()
            }
            13 -> {
                val sheet = this.target as PaymentTypeBottomSheet2
                sheet.dismiss()
            }
            14 -> {
                val sheet = this.target as CardFormBottomSheet
                sheet.dismiss()
            }
            else -> {
                // Reached for kind 15. Unlike dismiss, cancel also runs the dialog's cancel
                // listener, and it is called only while the dialog is showing.
                val dialog = this.target as Dialog
                if(dialog.isShowing)
                    dialog.cancel()
            }
        }
    }
}
