/*
 * Sizes and configures a checkout bottom sheet once its dialog is shown, with one listener type
 * serving several sheets. Each constructor records which sheet it was built for as a kind code,
 * and onShow switches on that code to cast the stored target back and apply that sheet's settings.
 * Most branches find the sheet view and pass it to expandBottomSheet with a screen-height share.
 * Some branches also stop dragging, cancelling or outside taps.
 */
package app.checkout

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import app.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import caltanor.fgl.com.supremo.R

/**
 * Each public constructor fixes a kind code from 0 to 7 that onShow switches on, and onShow casts
 * target back to the type that code stands for. The constructors and the when branches must
 * therefore stay paired, or a cast fails.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    private val kind: Int
    private val target: Any

    private constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    constructor(b: BannerBottomSheet) : this(0, b)
    constructor(b: OnlinePaymentBottomSheet) : this(1, b)
    constructor(b: DeliveryMethodsSheet) : this(2, b)
    constructor(b: ReceiptBottomSheet) : this(3, b)
    /**
     * This is the only constructor that stores a plain Point instead of a sheet. Branch 4 uses its
     * y as the peek height.
     */
    constructor(size: Point) : this(4, size)
    constructor(b: PixPaymentSheet) : this(5, b)
    constructor(b: PrivacyPolicySheet) : this(6, b)
    constructor(b: RecommendedProductsBottomSheet) : this(7, b)

    // Sizes the sheet to a share of the screen height (zero without a context) and expands it
    private fun expandBottomSheet(bottomSheet: View, context: Context?, maxHeightPercentaje: Double = 1.0) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // The share applies to the second value of the screen-size pair, truncated to an Int. A
        // second value of 2000 at 0.9 gives 1800. A null context gives a height of 0.
        val height = if (context != null) (ScreenUtils.getScreenSize(context).second * maxHeightPercentaje).toInt() else 0
        layoutParams?.height = height
        bottomSheet.layoutParams = layoutParams
        // The height is set before the state is changed to expanded.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Every branch casts the dialog to BottomSheetDialog, so this listener only suits dialogs of
     * that type. An unknown kind does nothing.
     */
    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val b = target as BannerBottomSheet
                val dialog = dialog as BottomSheetDialog
                // If the dialog has no design_bottom_sheet view, the sheet keeps its default size.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.9) }
            }
            1 -> {
                val b = target as OnlinePaymentBottomSheet
                val dialog = dialog as BottomSheetDialog
                // Turning dragging off keeps the user from pulling this sheet down.
                dialog.behavior.isDraggable = false
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.8) }
            }
            2 -> {
                val b = target as DeliveryMethodsSheet
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.9) }
            }
            3 -> {
                val b = target as ReceiptBottomSheet
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                // Unlike the other branches, this one passes the sheet's context cast to
                // Activity?. A null context leads to a height of 0.
                bottomSheet?.let { expandBottomSheet(it, b.context as Activity?, maxHeightPercentaje = 0.5) }
            }
            4 -> {
                val b = target as Point
                val dialog = dialog as BottomSheetDialog
                dialog.behavior.isDraggable = false
                // Only the peek height is set here. The sheet is not expanded or resized.
                dialog.behavior.peekHeight = b.y
            }
            5 -> {
                val b = target as PixPaymentSheet
                val dialog = dialog as BottomSheetDialog
                dialog.behavior.isDraggable = false
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.8) }
            }
            6 -> {
                val b = target as PrivacyPolicySheet
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.7) }

                // Set after sizing, this stops a back press or an outside tap from dismissing the
                // sheet.
                b.isCancelable = false
            }
            7 -> {
                val b = target as RecommendedProductsBottomSheet
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let { expandBottomSheet(it, b.requireContext(), maxHeightPercentaje = 0.75) }

                // This runs on show because setOutsideTouchEnabled looks up its views in the
                // dialog's window.
                b.setOutsideTouchEnabled(false)
            }
        }
    }
}
