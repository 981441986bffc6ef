/*
 * Shows recommended product mixes in a three-column grid inside a bottom sheet. Users can open a
 * product, add it to the cart or decrease its amount there, and the cart button shows the running
 * total. onCreateDialog inflates and binds the layout, then installs BottomSheetShowListener,
 * which on show sizes the sheet to 0.75 of the screen and calls setOutsideTouchEnabled(false).
 * Opening a product first sends tracking requests for any matching recommendation. Add and
 * decrease go through the ShoppingCart singleton, then refresh the grid and updateTotal. Both
 * buttons call closeCallback and then dismiss.
 */
package app.checkout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LayoutMode
import app.adapters.MixAdapter
import app.cart.ShoppingCart
import androidx.viewbinding.ViewBindings.findChildViewById
import app.http.toRequest
import app.databinding.ProductListItemBinding
import app.format.toCurrency
import app.gestures.DragHandler
import app.http.handleRaw
import app.listeners.ActionClickListener
import app.recommendations.toOrderRecommendation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.activities.CartActivity
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.views.SpinnerView
import crm.Analytics
import caltanor.fgl.com.supremo.R

class RecommendedProductsBottomSheet(
    initialMixes: List<Mix>,
    recommendations: List<ImpulseRecommendation>,
    adsRecommendations: List<ImpulseRecommendation>,
    private val closeCallback: () -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: ProductListItemBinding
    /**
     * The mixes are copied into a mutable list, and the adapter is given that copy.
     */
    private val mixes: MutableList<Mix> = ArrayList(initialMixes)
    /**
     * These lists are only read when a product is opened, to find a recommendation whose productId
     * matches.
     */
    private var recommendations: List<ImpulseRecommendation> = recommendations
    private var adsRecommendations: List<ImpulseRecommendation> = adsRecommendations

    companion object {
        const val REQUEST_CODE = 0
    }

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    constructor() : this(emptyList(), emptyList(), emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be a BottomSheetDialog, because the show listener casts it to that type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = layoutInflater.inflate(R.layout.recommended_products_bottom_sheet, null, false)

        // Looks up a required child of the inflated layout, failing with its resource name when it is missing
        fun <T : View> requireView(id: Int): T = findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val activityIndicator = requireView<SpinnerView>(R.id.activityIndicator)
        val cartButton = requireView<Button>(R.id.cartButton)
        val closeButton = requireView<Button>(R.id.closeButton)
        val hintTextView = requireView<TextView>(R.id.hint_text_view)
        val productsRecyclerView = requireView<RecyclerView>(R.id.productsRecyclerView)
        val subtitleTextView = requireView<TextView>(R.id.subtitleTextView)
        val titleTextView = requireView<TextView>(R.id.titleTextView)
        // The binding is built by hand from the looked-up views, and the arguments are positional.
        // The root must be a ConstraintLayout, or the cast throws.
        binding = ProductListItemBinding(
            view as ConstraintLayout,
            activityIndicator,
            cartButton,
            closeButton,
            hintTextView,
            productsRecyclerView,
            subtitleTextView,
            titleTextView
        )

        dialog.setContentView(binding.root)
        // Passing this sheet selects branch 7 of the listener.
        dialog.setOnShowListener(BottomSheetShowListener(this))

        val category = Category.getDefault()
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        binding.productsRecyclerView.itemAnimator = null
        // The grid has three columns.
        binding.productsRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.productsRecyclerView.adapter = MixAdapter(
            mixes,
            LayoutMode.GRID,
            category,
            { mix, position ->
                val intent = Intent(activity, ProductDetailActivity::class.java)
                intent.putExtra("mix", mix)
                intent.putExtra("position", position)
                intent.putExtra("category", Category.getDefault())
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE)
                // The callback's position indexes mix.products. The recommendation's productId is
                // converted to Int before it is compared.
                val recommendation = recommendations.firstOrNull {
                    it.productId.toInt() == mix.products[position].productId
                }

                val adsRecommendation = adsRecommendations.firstOrNull {
                    it.productId.toInt() == mix.products[position].productId
                }

                // Up to four requests are fired: tracking and click URLs for the recommendation
                // and for the ads recommendation. Each is skipped when its recommendation or its
                // URL is null. All four are issued before the detail screen starts.
                recommendation?.trackingUrl?.let { url ->
                    url.toRequest().handleRaw(callback = ImpulseTrackingHandler)
                }

                recommendation?.url?.let { url ->
                    url.toRequest().handleRaw(callback = ImpulseClickHandler)
                }

                adsRecommendation?.trackingUrl?.let { url ->
                    url.toRequest().handleRaw(callback = AdsTrackingHandler)
                }

                adsRecommendation?.url?.let { url ->
                    url.toRequest().handleRaw(callback = AdsClickHandler)
                }

                startActivity(intent)
            },
            {
                // Adding from this grid passes no recommendations. The grid and the total refresh
                // in addToCart's onComplete.
                addToCart(it, null, null)

                Analytics.trackAddToCart(requireContext(), it)
            },
            {
                // Decreasing refreshes the grid and the total right away, not through a completion
                // callback.
                ShoppingCart.getInstance().decreaseAmount(it)

                binding.productsRecyclerView.adapter?.notifyDataSetChanged()

                updateTotal()
            }
        )

        // Both buttons run closeCallback before dismiss.
        binding.closeButton.setOnClickListener {
            closeCallback()

            dismiss()
        }

        binding.cartButton.setOnClickListener {
            closeCallback()

            dismiss()
        }

        // Sets the button's total before the sheet is first shown.
        updateTotal()

        binding.cartButton.setOnDragListener(
            DragHandler(this)
        )

        return dialog
    }

    /**
     * When enabled, outside taps get an ActionClickListener for the dialog and the sheet becomes
     * hideable. When disabled, the outside click listener is cleared and the sheet cannot be
     * hidden. If the dialog or either view is missing, the null-safe calls skip that part.
     */
    fun setOutsideTouchEnabled(enabled: Boolean) {
        val dialog = dialog

        val touchOutSide = dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        val bottomSheet = dialog?.window?.decorView?.findViewById<View?>(R.id.design_bottom_sheet)

        if (enabled) {
            touchOutSide?.setOnClickListener(ActionClickListener(dialog))

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from<View?>(it)
                behavior.isHideable = true
            }
        } else {
            touchOutSide?.setOnClickListener(null)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from<View?>(it)
                behavior.isHideable = false
            }
        }
    }

    fun addToCart(product: Product, recommendation: ImpulseRecommendation?, adsRecommendation: ImpulseRecommendation?) {
        // Cart items added here are tagged with OrderItemOrigin.SEARCHING. onComplete refreshes
        // the grid, and if the host is a CartActivity it also refreshes that activity's cart and
        // totals before updating this sheet's total.
        ShoppingCart.getInstance().addProduct(product, activity, OrderItemOrigin.SEARCHING, recommendations = recommendation.toOrderRecommendation(), secondaryRecommendations = adsRecommendation.toOrderRecommendation(), onComplete = {
            binding.productsRecyclerView.adapter?.notifyDataSetChanged()

            (activity as? CartActivity)?.let { activity ->
                activity.refreshCart()
                activity.refreshTotals()
            }

            updateTotal()
        })
    }

    fun updateTotal() {
        // The visible text and the accessibility description both come from the same formatted
        // cart total.
        binding.cartButton.text = ShoppingCart.getInstance().totalPrice.toCurrency()
        binding.cartButton.contentDescription = resources.getString(R.string.acessibilidadeCarrinhoTotal, ShoppingCart.getInstance().totalPrice.toCurrency())
    }
}
