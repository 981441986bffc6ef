package app.checkout

import android.app.Dialog
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import caltanor.fgl.com.supremo.R

/**
 * Bottom sheet showing a receipt as text. BottomSheetShowListener opens it expanded to half the
 * screen.
 */
class ReceiptBottomSheet(private val receipt: String) : BottomSheetDialogFragment() {

    /** Used when the framework recreates the sheet: its data is gone, so it closes (onCreate). */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        val context = requireContext()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context)
        text.text = receipt
        text.setPadding(padding, padding, padding, padding)
        text.setTextIsSelectable(true)
        val scroll = ScrollView(context)
        scroll.addView(text)
        dialog.setContentView(scroll)
        return dialog
    }
}
