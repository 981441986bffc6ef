/*
 * Shows a bottom sheet with privacy policy text and two buttons whose clicks go to ClickRelay
 * objects tagged 0 and 1. onCreateDialog inflates the layout, looks up the four required views in
 * order and builds the binding. It then attaches the show listener, the text, the click relays and
 * a scroll listener, and a missing view throws an exception naming it. On recreation the
 * no-argument constructor falls back to the application context with null text and callback, and
 * onCreate passes the sheet to RecreatedSheet.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import bindings.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.handlers.ScrollListener
import caltanor.fgl.com.supremo.R
import androidx.viewbinding.ViewBindings

class PrivacyPolicySheet(
    val activityContext: Context,
    val privacyPolicyText: String?,
    val onTermAccepted: (() -> Unit)?
) : BottomSheetDialogFragment() {
    companion object {}
    /**
     * Set in onCreateDialog only after all four views are found.
     */
    lateinit var binding: SheetBinding

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    constructor() : this(app.core.CoreApplication.getAppContext(), null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = layoutInflater.inflate(R.layout.privacy_policy_dialog, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.acceptButton
        val acceptButton = ViewBindings.findChildViewById(view, R.id.acceptButton) as Button?
        if (acceptButton != null) {
            missingId = R.id.privacyPolicyTextView
            val privacyPolicyTextView = ViewBindings.findChildViewById(view, R.id.privacyPolicyTextView) as TextView?
            if (privacyPolicyTextView != null) {
                missingId = R.id.refuseButton
                val refuseButton = ViewBindings.findChildViewById(view, R.id.refuseButton) as Button?
                if (refuseButton != null) {
                    // Each successful lookup advances missingId, so on reaching the throw it holds
                    // the id of the first view not found.
                    missingId = R.id.scrollView
                    val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView?
                    if (scrollView != null) {
                        // The layout root must be a LinearLayout or this cast throws
                        // ClassCastException.
                        binding = SheetBinding(view as LinearLayout, acceptButton, privacyPolicyTextView, refuseButton, scrollView)
                        dialogBuilder.setContentView(binding.layoutRoot())
                        dialogBuilder.setOnShowListener(BottomSheetShowListener(this))
                        // Read after setContentView, since only then does the root have the
                        // dialog's sheet container as its parent.
                        val bottomSheet = binding.layoutRoot().parent as View
                        BottomSheetBehavior.from(bottomSheet)

                        (binding.thirdView as Button).setOnClickListener(ClickRelay(this, 0))
                        (binding.secondView as TextView).text = privacyPolicyText
                        (binding.firstView as Button).setOnClickListener(
                            ClickRelay(
                            this,
                            1
                        )
                        )

                        (binding.fourthView as ScrollView).viewTreeObserver
                            .addOnScrollChangedListener(ScrollListener(this))
                        // By here the relays tagged 0 and 1, the policy text and the scroll
                        // listener are attached; a null privacyPolicyText leaves the text view
                        // empty.
                        return dialogBuilder
                    }
                }
            }
        }
        // getResourceName yields the package:type/name form, so the message names the exact view,
        // e.g. the scrollView id when only the scroll view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Applies the app's bottom sheet dialog style to the dialog built above.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
