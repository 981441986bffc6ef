/*
 * Shows a bottom sheet that lists delivery methods in a RecyclerView and reports the user's pick
 * through the constructor callback. onCreateDialog inflates the layout, looks up each required
 * view in a fixed order, wraps them in the binding, and wires the list adapter and the close
 * button. A missing view aborts with an exception that names it. onResume logs an analytics screen
 * whose name depends on the first method's drive-thru flag, while recreation goes through the
 * no-argument constructor and onCreate.
 */
package app.checkout

import app.adapters.DeliveryMethodAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import caltanor.fgl.com.supremo.databinding.DeliveryMethodsBottomSheetDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.model.DeliveryMethod
import crm.Analytics
import app.listeners.ActionClickListener
import caltanor.fgl.com.supremo.R
import androidx.viewbinding.ViewBindings

class DeliveryMethodsSheet(val deliveryMethods: List<DeliveryMethod>, val selectedId: String?, val onSelected: ((DeliveryMethod, DeliveryMethodsSheet) -> Unit)?) : BottomSheetDialogFragment() {
    companion object {}
    /**
     * Assigned only in onCreateDialog once all four views are found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeliveryMethodsBottomSheetDialogFragmentBinding

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    constructor() : this(emptyList(), null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogBuilder.setOnShowListener(BottomSheetShowListener(this))
        // Inflated with no parent because the dialog supplies its container later, in
        // setContentView.
        val view = layoutInflater.inflate(R.layout.delivery_methods_bottom_sheet_dialog_fragment, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.closeButton
        val closeButton = ViewBindings.findChildViewById(view, R.id.closeButton) as Button?
        if (closeButton != null) {
            // Each successful lookup advances missingId: if the close button is found but the list
            // is not, missingId is left at optionsRecycleView and the exception names that view.
            missingId = R.id.optionsRecycleView
            val optionsRecycleView = ViewBindings.findChildViewById(view, R.id.optionsRecycleView) as RecyclerView?
            if (optionsRecycleView != null) {
                missingId = R.id.subtitleTextView
                val subtitleTextView = ViewBindings.findChildViewById(view, R.id.subtitleTextView) as TextView?
                if (subtitleTextView != null) {
                    missingId = R.id.titleTextView
                    val titleTextView = ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
                    if (titleTextView != null) {
                        binding = DeliveryMethodsBottomSheetDialogFragmentBinding(view as ConstraintLayout, closeButton, optionsRecycleView, subtitleTextView, titleTextView)
                        dialogBuilder.setContentView(binding.contentRoot())
                        // The parent exists only after setContentView has placed the root in the
                        // dialog's sheet container, so these two steps must stay in this order.
                        val bottomSheet = binding.contentRoot().parent as View

                        BottomSheetBehavior.from(bottomSheet)

                        // onSelected and selectedId may be null, as they are when the no-argument
                        // constructor built the sheet.
                        val adapter = DeliveryMethodAdapter(deliveryMethods, this, onSelected, selectedId)

                        (binding.secondView as RecyclerView).layoutManager = LinearLayoutManager(context)
                        (binding.secondView as RecyclerView).adapter = adapter

                        (binding.firstView as Button).setOnClickListener(ActionClickListener(this))
                        return dialogBuilder
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // first() throws NoSuchElementException on an empty list, so a resumed sheet needs at
        // least one method; a first entry with isDrivethru set selects tela_loja_retirada, any
        // other tela_metodo_entrega.
        val screenName =
            if (deliveryMethods.first().isDrivethru) "tela_loja_retirada" else "tela_metodo_entrega"
        Analytics.trackScreen(screenName, requireActivity())
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
