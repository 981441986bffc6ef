/*
 * Shows a banner in a bottom sheet: its image and name, a three-column grid of the products
 * fetched for it, and a cart button that shows the cart total. onCreateDialog builds the view
 * binding by hand, wires the grid adapter and buttons, then starts the product request for the
 * current market. The adapter callbacks change the shared ShoppingCart, then redraw the grid and
 * the cart total. The grid reads from the `mixes` list, so whatever fills that list is what
 * appears on screen.
 */
package app.checkout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHolder
import app.adapters.LayoutMode
import app.adapters.MixAdapter
import app.cart.ShoppingCart
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import app.handlers.CartButtonDragListener
import app.impulse.SessionCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltanor.core.activities.ProductDetailActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.views.SpinnerView
import crm.Analytics
import databinding.BannersBottomSheetDialogBinding
import app.format.CurrencyFormatter
import com.bumptech.glide.Glide
import caltanor.fgl.com.supremo.R
import androidx.viewbinding.ViewBindings

/**
 * The banner is passed to the constructor, not saved in arguments, so a recreated instance holds
 * only an empty Banner.
 */
class BannerBottomSheet(val banner: Banner) : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned only in onCreateDialog; calling addToCart or updateCartTotal before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BannersBottomSheetDialogBinding
    /**
     * This exact list instance is handed to MixAdapter, so adding to it and notifying the adapter
     * updates the grid without creating a new adapter.
     */
    val mixes = mutableListOf<Mix>()

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    constructor() : this(Banner())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RecreatedSheet.closeIfRecreated(this, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this))

        // Inflated with no parent because the dialog gets the view later through setContentView.
        val view = layoutInflater.inflate(R.layout.banners_bottom_sheet_dialog, null, false)
        // Lança erro quando uma view obrigatória não existe no layout
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Each lookup is cast to a nullable type and throws if the view is missing, so the binding
        // built below never holds a null view.
        val activityIndicator = ViewBindings.findChildViewById(view, R.id.activityIndicator) as SpinnerView?
            ?: throw missingView(R.id.activityIndicator)
        val bannerImageView = ViewBindings.findChildViewById(view, R.id.bannerImageView) as ImageView?
            ?: throw missingView(R.id.bannerImageView)
        val cartButton = ViewBindings.findChildViewById(view, R.id.cartButton) as Button?
            ?: throw missingView(R.id.cartButton)
        val closeButton = ViewBindings.findChildViewById(view, R.id.closeButton) as ImageButton?
            ?: throw missingView(R.id.closeButton)
        val productsRecyclerView = ViewBindings.findChildViewById(view, R.id.productsRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.productsRecyclerView)
        val titleTextView = ViewBindings.findChildViewById(view, R.id.titleTextView) as TextView?
            ?: throw missingView(R.id.titleTextView)
        // The arguments are positional and must follow the binding constructor's order: root,
        // spinner, image, cart button, close button, grid, title.
        binding = BannersBottomSheetDialogBinding(
            view as ConstraintLayout,
            activityIndicator,
            bannerImageView,
            cartButton,
            closeButton,
            productsRecyclerView,
            titleTextView
        )
        dialog.setContentView(binding.root)
        // After setContentView, the root's parent is the sheet container that the dialog created.
        val bottomSheetDialog = binding.root.parent as View
        BottomSheetBehavior.from(bottomSheetDialog)

            // Passed to the adapter for the whole grid; each item click builds its own default
            // category for the detail screen.
            val category = Category.createDefault()

            binding.productsRecyclerView.apply {
                // Remove animações do recyclerview ao notificar qualquer alteração nos dados dele
                itemAnimator = null
                // Three columns per row.
                layoutManager = GridLayoutManager(this@BannerBottomSheet.context, 3)
                adapter =
                    MixAdapter(mixes,
                        LayoutMode.GRID,
                        category,
                        { mix: Mix, pos: Int ->
                            val category = Category.createDefault()
                            // A tapped product opens the detail screen with its mix, its grid
                            // position, a default category and the SEE_MORE origin.
                            val productDetailIntent = Intent(activity, ProductDetailActivity::class.java)
                            productDetailIntent.putExtra("mix", mix)
                            productDetailIntent.putExtra("position", pos)
                            productDetailIntent.putExtra("category", category)
                            productDetailIntent.putExtra("origin", OrderItemOrigin.SEE_MORE)
                            startActivity(productDetailIntent)
                        },
                        { product: Product ->
                            addToCart(product)
                        },
                        { product: Product ->
                            ShoppingCart.getInstance().decreaseAmount(product)
                            // The whole grid is redrawn because the shown quantities come from the
                            // shared cart, not from `mixes`.
                            binding.productsRecyclerView.adapter?.notifyDataSetChanged()
                            updateCartTotal()
                        }
                    )
                }
            binding.cartButton.setOnClickListener(BannerSheetClickListener(this, 0))
            // Nome do banner clicado
            binding.titleTextView.text = banner.name
            // Botão para fechar a tela
        binding.closeButton.apply {
                setOnClickListener(BannerSheetClickListener(this@BannerBottomSheet, 1))
            }

            // Sets the cart label right away from the current cart, before any products load.
            updateCartTotal()

            // Makes the cart button a drop target for drag events.
            binding.cartButton.setOnDragListener(CartButtonDragListener(this))

        // Consulta produtos desse banner
        val market: Market? = SessionCache.market ?: try {
            // Used only when SessionCache holds no market; an empty stored value means no market.
            val stringMarket = CoreApplication.database.getString("CURRENT_MARKET_V7")
            if(stringMarket.isEmpty()) {
                null
            } else {
                // A successful parse is saved in SessionCache, so later sheets skip reading and
                // parsing the stored value.
                GsonBuilder().create().fromJson(stringMarket, Market::class.java)?.also { SessionCache.market = it}
            }
        } catch (ex: Exception) {
            // Any read or parse failure clears the cache and continues with no market, not a
            // crash.
            SessionCache.market = null
            null
        }
        // Without a market the request still goes out, with an empty market id.
        val marketId = market?.id ?: ""
        // The spinner is shown and the grid hidden for as long as the request runs.
        binding.activityIndicator.visibility = View.VISIBLE
        binding.productsRecyclerView.visibility = View.GONE
        ApiHolder.api.fetchMixesByMarket(marketId, banner.id, BannerProductsCallback(this))
        val imgUrl = banner.image
        // Loads with the application context, so the image request is tied to the application's
        // lifecycle, not this fragment's.
        Glide.with(CoreApplication.getAppContext())
            .load(imgUrl)
            .into(binding.bannerImageView)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the product detail screen logs the screen again.
        Analytics.trackScreen("tela_detalhe_banner", requireActivity())
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    fun addToCart(product: Product) {
        // Items added here are tagged with the SEARCHING origin; `activity` is null if the sheet
        // is detached.
        ShoppingCart.getInstance().addProduct(
            product,
            activity,
            OrderItemOrigin.SEARCHING)  {
            // Runs as the cart's completion callback, so the grid and the total redraw only after
            // the add is done.
            binding.productsRecyclerView.adapter?.notifyDataSetChanged()
            updateCartTotal()
        }
    }

    fun updateCartTotal() {
        // Both the label and the accessibility text read the total from the shared cart, so they
        // match whatever screen last changed it.
        binding.cartButton.text = CurrencyFormatter.format(ShoppingCart.getInstance().totalPrice)
        binding.cartButton.contentDescription = getString(R.string.acessibilidadeCarrinhoTotal,
            CurrencyFormatter.format(ShoppingCart.getInstance().totalPrice))
    }
}
