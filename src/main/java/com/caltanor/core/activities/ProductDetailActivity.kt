/*
 * Shows products in a swipeable pager where the user can change the amount in the cart, and below
 * it a grid of related mixes and an optional information tab. It is entered in one of two ways.
 * With a "mix" extra and a position, the pager is filled at once. With a market parameter from a
 * deeplink, loadProductData may clear the cart, loads the brand or market, and then fetches the
 * product by id or barcode through callbacks. Each page change sends view analytics, refreshes the
 * cart views and requests recommendations, which fill upsellRecommendations and
 * crossSellRecommendations. Cart changes go through the ShoppingCart singleton and call back into
 * updateProductView, and addPromotionalProducts may then offer the promotional item of a
 * promotion.
 */
package com.caltanor.core.activities

import app.adapters.LayoutMode
import app.adapters.MixAdapter
import app.adapters.ProductPagerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiHolder
import app.cart.ShoppingCart
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import app.core.AppConfigHolder
import app.core.CoreApplication
import databinding.ProductDetailActivityBinding
import app.checkout.LoadingDialog
import dialogs.PromotionalProductDialog
import extensions.fromHtml
import extensions.onlyNumbers
import app.http.send
import app.http.sendTracking
import extensions.setAccessibleNumbers
import app.http.toRequest
import app.format.toCurrency
import handlers.CartDragListener
import app.handlers.ProductDetailClickListener
import handlers.CrossSellTrackingHandler
import handlers.CrossSellUrlHandler
import app.handlers.DismissDialogListener
import app.handlers.ProductDetailRefreshAction
import app.handlers.ListDialogClickListener
import app.handlers.ProductDetailReloader
import handlers.RecommendationsCallback
import app.handlers.ProfileSaveRunnable
import app.handlers.ProductDetailRefresher2
import app.handlers.ProductDetailCloser
import app.handlers.TextViewHelper
import handlers.UpSellTrackingHandler
import handlers.UpSellUrlHandler
import com.github.kittinunf.fuel.core.Method
import com.google.gson.GsonBuilder
import listeners.AmountEditorActionListener
import app.dialogs.DialogHolder
import menus.ProductMenuClickListener
import caltanor.fgl.com.supremo.R
import org.json.JSONObject
import app.phoneauth.PhoneAuthActivity
import ui.styleables.CollectionThrowers
import com.github.kittinunf.fuel.httpGet
import app.impulse.BrandLoadCallback
import app.impulse.CallbackClickListener
import app.impulse.TrackingParams
import app.impulse.ResponseLoggerB
import app.impulse.SessionCache
import app.impulse.MixRepository
import app.impulse.ImpulseParamsBuilder
import app.impulse.ImpulseWidgetsLoader
import crm.Analytics
import crm.ToastHolder

class ProductDetailActivity : PhoneAuthActivity() {

    /**
     * This is the pager's backing list. Most methods index it with viewPager.currentItem, so they
     * need it to be non-empty and to match the adapter.
     */
    var products: MutableList<Product> = ArrayList()
    var mixes: MutableList<Mix> = ArrayList()

    var origin: OrderItemOrigin? = null
    var pagerAdapter: ProductPagerAdapter? = null
    var category: Category? = null
    lateinit var binding: ProductDetailActivityBinding

    /**
     * addPromotionalProducts clears this before showing promotion dialogs. While it stays false,
     * later calls on the same activity offer nothing more.
     */
    var promotionPending: Boolean = true
    /**
     * These lists are filled from recommendation results. loadRecommendations sends their ids, and
     * tapping a related mix item fires their tracking URLs. Null is treated as no recommendations.
     */
    var upsellRecommendations: List<ImpulseRecommendation>? = null
    var crossSellRecommendations: List<ImpulseRecommendation>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setupProductPager() {
        // category must be set by this point. onCreate always assigns it, falling back to
        // Category.defaultCategory().
        pagerAdapter = ProductPagerAdapter(products, category!!)
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()

        // The mediator's configure block is empty, so it only adds one unlabeled tab per page,
        // which serves as a page indicator.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                val logEventManager = Analytics
                val product = products[position]
                val marketName = loadCurrentMarket()?.name ?: ""
                val description = product.description ?: ""
                // The three maps share the market and platform keys. This first map has no price
                // entry because the price is passed as its own argument at the logging call below.
                var paramsFb = mapOf(
                    "Mercado" to marketName,
                    "Plataforma" to "android",

                    "fb_content" to description,
                    "fb_currency" to "BRL",
                    "fb_content_type" to "product",
                    "fb_content_id" to product.id)

                var paramsAnalytics = mapOf(
                    "Mercado" to marketName,
                    "Plataforma" to "android",

                    "content" to description,
                    "currency" to "BRL",
                    "content_type" to "product",
                    "item_id" to product.id,
                    "price" to product.price)

                var paramsAf = mapOf(
                    "Mercado" to marketName,
                    "Plataforma" to "android",

                    "af_content" to description,
                    "af_currency" to "BRL",
                    "af_content_type" to "product",
                    "af_content_id" to product.id,
                    "af_price" to product.price
                )

                logEventManager.logFacebookEvent(this@ProductDetailActivity, "fb_mobile_content_view", product.price, paramsFb)
                logEventManager.logEvent("select_content", paramsAnalytics)
                logEventManager.logAppsFlyerEvent(this@ProductDetailActivity, "af_content_view", paramsAf)

                val productView = products[position]
                // When the CRM module is on, a product-view event is posted with the product id,
                // the price and the common tracking parameters.
                val isProductCrmEnabled = SessionCache.hasModule(Module.CRM)

                if (isProductCrmEnabled) {
                    val streamParams = mutableMapOf<String, Any?>(
                        "pid" to productView.productId.toString(),
                        "price" to productView.price
                    )
                    streamParams.putAll(TrackingParams.buildCommonParams(TrackingParams.INSTANCE))
                    val streamParamsJson = JSONObject(streamParams.toMap()).toString()
                    "https://collect.chaordicsystems.com/v7/events/views/product".toRequest(Method.POST)
                        .body(streamParamsJson).send(ResponseLoggerB.INSTANCE)
                }

                updateProductView()
                updateWholesaleAmount()
                // If neither ADS nor CRM is enabled, recommendations come from the app's own API.
                // Otherwise they are requested from the remote recommendations page for the
                // current product, and ImpulseWidgetsLoader passes the result to
                // RecommendationsCallback.
                if (!SessionCache.hasModule(Module.ADS) && !SessionCache.hasModule(Module.CRM)) {
                    loadRecommendations()
                } else {
                    val productId = products[binding.viewPager.currentItem].productId
                    val callBack = RecommendationsCallback(this@ProductDetailActivity)
                    val baseUrl = "https://recs.chaordicsystems.com/v0/pages/recommendations?productId="
                    val fullUrl = (baseUrl + productId)
                    // The "name" pair comes first, followed by the shared impulse parameters.
                    val recommendationParams = listOf("name" to "product") + ImpulseParamsBuilder.buildImpulseParams()
                    fullUrl.toRequest(params = recommendationParams).header("Accept-Encoding", "gzip")
                        .send(ImpulseWidgetsLoader(callBack))
                }
            }
        })

        // The indicator strip is hidden when there is only one product to page through.
        val pagerSize = products.size
        binding.tabLayout.visibility =
            if (pagerSize <= 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The sources are tried in order: the intent's market parameter, then the market of the order
     * being edited, then the cached or stored market, then an empty string. For example, with no
     * parameter and no order being edited, the stored market's id is returned.
     */
    fun getMarketId(): String {
        return getMarketParam() ?: ShoppingCart.editingOrder?.marketId?.toString() ?: loadCurrentMarket()?.id ?: ""
    }

    // Returns the cached market, reading it from the stored preferences when it is not cached yet.
    private fun loadCurrentMarket(): Market? {
        // Reading is only tried while nothing is cached. Any parse or read exception leaves the
        // cache null, so the method returns null and retries on its next call.
        if (SessionCache.market == null) {
            try {
                val preferences = CoreApplication.getDatabase()
                if (preferences.getString("CURRENT_MARKET_V7").isEmpty()) {
                    return null
                }
                val json = preferences.getString("CURRENT_MARKET_V7")
                SessionCache.market = GsonBuilder().create().fromJson(json, Market::class.java)
            } catch (e: Exception) {
                SessionCache.market = null
            }
        }
        return SessionCache.market
    }

    /**
     * This is the deeplink path, so it expects getMarketParam to be non-null. It resets the order
     * state when needed, shows the loading dialog, and then loads the product once the brand or
     * market is ready.
     */
    fun loadProductData() {
        // The delivery method is reset when the activity is the first in its task and no deeplink
        // market extra was given.
        if (isTaskRoot && getDeeplinkMarketId() == null) {
            CurrentOrder.getInstance().deliveryMethod = null
        }

        val market = SessionCache.getMarket()

        // When the linked market differs from the cached one, the delivery method, mix cache,
        // order being edited and cart are all cleared, so items from another market are not kept.
        // This comparison is also true when no market is cached.
        if (getMarketParam() != market?.id) {
            CurrentOrder.getInstance().deliveryMethod = null
            MixRepository.INSTANCE.clearCache()
            ShoppingCart.editingOrder = null
            ShoppingCart.getInstance().clear()
        }

        // The dialog is held in DialogHolder so the load callbacks can reach it. It is not
        // cancelable, so the user cannot act before the product arrives.
        DialogHolder.dialog = LoadingDialog(this)
        DialogHolder.dialog?.setCancelable(false)
        if (!isFinishing) {
            DialogHolder.dialog?.show()
        }

        // The "loja" parameter is read as a decimal integer. The id is 0 when the parameter is
        // absent or is not a decimal integer.
        val marketId = getMarketParam()?.toIntOrNull() ?: 0

        // runLogic is passed as the continuation once the brand or market has loaded.
        fun runLogic() {
            // A product id takes priority over a barcode. A product parameter that is not numeric
            // is sent as id 0.
            if (getProductParam(this) != null) {
                val productIds = intArrayOf(getProductParam(this)?.toIntOrNull() ?: 0)
                ApiHolder.api.fetchRecommendedMixes(getMarketId(), productIds, ProductsByIdCallback(this))
            } else {
                // The barcode comes from the "produto_cb" query parameter or else from the
                // "deeplink_barcode" extra. If both are missing, an empty string is sent.
                val codigoParam = intent?.data?.getQueryParameter("produto_cb") ?: intent.extras?.get("deeplink_barcode") as String?

                ApiHolder.api.fetchProduct(getMarketId(), codigoParam.orEmpty(), ProductByBarcodeCallback(this))
            }
        }

        // The brand is fetched first when it is not cached, and its callback is given marketId and
        // runLogic. Otherwise only the market is loaded before runLogic runs.
        if (SessionCache.getBrand() == null) {
            ApiHolder.api.fetchBrand(AppConfigHolder.getInstance().config!!.brandId, BrandLoadCallback(marketId, ::runLogic))
        } else {
            SessionCache.loadMarket(marketId, ::runLogic)
        }
    }

    /**
     * The view argument is not read. Only the amount field's background is changed.
     */
    fun changeProductAmount(view: View) {
        binding.amountEditText.background = ContextCompat.getDrawable(this, R.drawable.button_outline)
    }

    /**
     * This needs products to be non-empty, the pager to be set up and category to be set, because
     * it reads the current product and passes category!!.
     */
    fun setupMixesAndTabs() {
        // MixAdapter gets three lambdas, in order: open an item, add it to the cart, and remove it
        // from the cart.
        val mixAdapter = MixAdapter(mixes, LayoutMode.GRID, category!!, { mix: Mix, position: Int ->
            val intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("mix", mix)
            intent.putExtra("position", position)
            intent.putExtra("category", category)
            intent.putExtra("origin", OrderItemOrigin.SEE_MORE)

            // Recommendations are matched by parsing their string productId and comparing it with
            // the tapped product's id.
            val upSellRecommendation = upsellRecommendations?.firstOrNull { Integer.parseInt(it.productId) == mix.products[position].productId }
            val crossSellRecommendation = crossSellRecommendations?.firstOrNull { Integer.parseInt(it.productId) == mix.products[position].productId }

            // Up to four tracking GET requests are fired, one for each URL present, before the new
            // screen opens.
            crossSellRecommendation?.trackingUrl?.let {
                it.httpGet().sendTracking(CrossSellTrackingHandler)
            }
            crossSellRecommendation?.url?.let {
                it.httpGet().sendTracking(CrossSellUrlHandler)
            }
            upSellRecommendation?.trackingUrl?.let {
                it.httpGet().sendTracking(UpSellTrackingHandler)
            }
            upSellRecommendation?.url?.let {
                it.httpGet().sendTracking(UpSellUrlHandler)
            }

            startActivity(intent)
        }, {
            // Adding from the grid always uses the SEARCHING origin, not this.origin.
            // ProductDetailRefresher2 runs when the add completes.
            ShoppingCart.getInstance().addProduct(it, this, OrderItemOrigin.SEARCHING, recommendations = listOf(null), secondaryRecommendations = listOf(null), onComplete = ProductDetailRefresher2(this))
            Analytics.trackAddToCart(this, it)
        }, {
            // Removing refreshes the grid and the cart button directly, without going through a
            // completion callback.
            ShoppingCart.getInstance().removeProduct(it)
            binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
            updateCartButton()
        })

        binding.relatedProductsRecyclerView.itemAnimator = null
        binding.relatedProductsRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.relatedProductsRecyclerView.adapter = mixAdapter

        // The amount field is disabled for products sold by the kilo, so typed amounts only apply
        // to other products.
        val amountInKilo = products[binding.viewPager.currentItem].amountInKilo
        if (amountInKilo != null) {
            amountInKilo.toDouble()
            binding.amountEditText.isEnabled = false
        } else {
            binding.amountEditText.isEnabled = true
        }

        // Each change to the field's text that parses as an integer sets that amount in the cart.
        // For example, "12" sets 12, while "" or "1a" makes no call.
        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val product = products[binding.viewPager.currentItem]
                val amount = s.toString().toIntOrNull()

                if (amount != null) {
                    // The text watcher passes true and the activity's origin.
                    // RefreshAmountCallback refreshes the view and may offer a promotion
                    // afterwards.
                    ShoppingCart.getInstance().setProductAmount(product, amount, true, this@ProductDetailActivity, this@ProductDetailActivity.origin, RefreshAmountCallback(this@ProductDetailActivity, product))
                }
            }
        })

        binding.amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))

        updateWholesaleAmount()
        val product = products[binding.viewPager.currentItem]

        binding.infoTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.app_color))
        // The "see more" tab is always added first. The information tab is added only when there
        // is text to show in it.
        binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText(R.string.see_more))

        val additionalInfo = mutableListOf<String>()

        // Each piece is an HTML fragment with a bold label. Fragments are joined with blank lines
        // before being converted with fromHtml.
        if (product.promotionId != null) {
            additionalInfo.add("<b>Promoção:</b> ${product.promotionFullDescription}")
        }
        if ((product.additionalInfo?.length ?: 0) > 0) {
            additionalInfo.add("<b>Descrição:</b> ${product.additionalInfo}")
        }

        val stringBuilder = additionalInfo.joinToString("\n\n")

        // For example, a product with no promotionId and empty additionalInfo gets only the "see
        // more" tab, and the text view is left untouched.
        if (stringBuilder.isNotEmpty()) {
            binding.infoTabLayout.addTab(binding.infoTabLayout.newTab().setText(R.string.informations))
            binding.additionalInfoTextView.text = stringBuilder.fromHtml()
        }

        // Tabs are told apart by comparing their text with the string resources, so a tab whose
        // text matches neither changes no visibility.
        binding.infoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.text == resources.getString(R.string.see_more)) {
                    binding.relatedProductsRecyclerView.visibility = View.VISIBLE
                    binding.infoTabScrollView.visibility = View.GONE
                } else if (tab.text == resources.getString(R.string.informations)) {
                    binding.relatedProductsRecyclerView.visibility = View.GONE
                    binding.infoTabScrollView.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProductView() {
        // The guard covers deeplink loading, when onResume calls this before any product has
        // arrived.
        if (products.isNotEmpty()) {
            val product = products[binding.viewPager.currentItem]
            binding.cartButton.text = ShoppingCart.getInstance().totalPrice.toCurrency()

            // setText is skipped when the text already matches. Calling it anyway would fire the
            // TextWatcher, which would set the cart amount again.
            if (product.amountInCartText != binding.amountEditText.text.toString()) {
                binding.amountEditText.setText(product.amountInCartText)
            }

            binding.totalPriceLabel.text = product.totalInCart.toCurrency()
            TextViewHelper.applyTextStyle(binding.totalPriceLabel, "binding.totalPriceLabel", binding.totalPriceLabel, 16)
            binding.relatedProductsRecyclerView.adapter?.notifyDataSetChanged()
            updateWholesaleAmount()
        }
    }

    /**
     * This sends the current product and the known upsell and cross-sell ids, sending empty arrays
     * when a list is null. The result is handed to ProfileSaveRunnable on the UI thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadRecommendations() {
        val product = products[binding.viewPager.currentItem]
        val productId = product.id
        val marketId = getMarketId()
        val upSellProductIds = upsellRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: IntArray(0)
        val crossSellProductIds = crossSellRecommendations?.map { it.productId.toInt() }?.toIntArray() ?: IntArray(0)

        ApiHolder.api.fetchProductSuggestions(productId, upSellProductIds, crossSellProductIds, marketId) { _, results, message ->
            runOnUiThread(ProfileSaveRunnable(message, results, this))
        }
    }

    /**
     * Removes the product on the current page from the cart and refreshes the view.
     */
    fun removeFromCart(view: View) {
        val product = products[binding.viewPager.currentItem]
        ShoppingCart.getInstance().removeProduct(product)
        updateProductView()
    }

    fun addToCart(view: View) {
        val product = products[binding.viewPager.currentItem]

        // This runs after the cart has added the item. It refreshes the view and then checks
        // whether a promotional item should be offered.
        fun onDone() {
            updateProductView()
            addPromotionalProducts(this, product)
        }

        ShoppingCart.getInstance().addProduct(product = product, activity = this, origin = this.origin, onComplete = ::onDone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProductDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The category and origin fall back to the default category and SEE_MORE when their extras
        // are missing.
        category = this.intent.extras?.get("category") as Category? ?: Category.defaultCategory()
        origin = intent.extras?.get("origin") as OrderItemOrigin? ?: OrderItemOrigin.SEE_MORE

        if (getMarketParam() != null) {
            // The warning appears only when a market is cached, the link names a different market,
            // and the cart has items. For example, with a cached market "3", a link for "5" and a
            // non-empty cart, the dialog is shown and loadProductData is not called here.
            val shouldWarn = SessionCache.getMarket()?.id != null && getMarketParam() != SessionCache.getMarket()?.id && ShoppingCart.getInstance().cartItems.isNotEmpty()
            if (shouldWarn) {
                val warning = getString(R.string.deeplink_warning)
                val message1 = getString(R.string.go_to_another_market)
                val message2 = getString(R.string.continue_on_same_market)

                val goToOtherMarketListener = ProductDetailRefreshAction(this)
                val stayListener = ProductDetailCloser(this)

                if (!isFinishing) {
                    val builder = AlertDialog.Builder(this@ProductDetailActivity, R.style.AppCompatAlertDialogStyle)
                    builder.setTitle(null)
                    builder.setMessage(warning)
                    builder.setPositiveButton(message1, CallbackClickListener(goToOtherMarketListener, 1))
                    builder.setNegativeButton(message2, CallbackClickListener(stayListener, 2))
                    builder.create().show()
                    // An exception from the announcement is caught and printed, so it does not
                    // escape onCreate after the dialog is shown.
                    try {
                        CollectionThrowers.announce(this, warning)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                loadProductData()
            }
        } else {
            // Without a market parameter, a "mix" extra is required for the cast. The position
            // defaults to 0.
            val position = this.intent.extras?.getInt("position") ?: 0
            val mix = this.intent.extras?.get("mix") as Mix
            this.products.addAll(mix.products)
            // The pager must exist before setCurrentItem and setupMixesAndTabs, because both read
            // or set the current page.
            setupProductPager()
            binding.viewPager.setCurrentItem(position)
            setupMixesAndTabs()
            setupCartDragListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // This brings the amount and totals in line with cart changes made on other screens.
        updateProductView()
        Analytics.trackScreen("tela_produto", this)
    }

    override fun onBackPressed() {
        // A product opened from a deeplink returns to the product list of the current market
        if (getMarketParam() != null && loadCurrentMarket() != null) {
            val intent = Intent(this@ProductDetailActivity, ProductsActivity::class.java)
            // These flags clear the existing task, so the product list becomes the only screen in
            // it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

        } else {
            super.onBackPressed()
        }
    }

    fun setupCartDragListener() {
        binding.cartButton.setOnDragListener(CartDragListener(this))
    }

    fun showProductListsDialog() {
        // The stored phone number is reduced to its digits before it is sent.
        val phoneNumber = CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER").onlyNumbers()
        // On success, a list picker is shown with actions to create a list or cancel. On error, an
        // error toast replaces any toast shown earlier.
        ApiHolder.api.fetchProductLists(getMarketId(), phoneNumber) { lists, error ->
            if (error == null) {
                val builder = AlertDialog.Builder(this@ProductDetailActivity, R.style.AppCompatAlertDialogStyle)
                builder.setTitle(R.string.listas)
                val adapter = ArrayAdapter(this@ProductDetailActivity, android.R.layout.select_dialog_singlechoice, lists.map { it.name })
                builder.setPositiveButton(R.string.create_list, ProductDetailClickListener(this@ProductDetailActivity, 0))
                builder.setNegativeButton(R.string.cancelar, DismissDialogListener.INSTANCE)
                builder.setAdapter(adapter, ListDialogClickListener(lists, this@ProductDetailActivity))
                builder.show()
            } else {
                // The previous toast in ToastHolder is cancelled first, so messages do not queue
                // behind each other.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                val toast = Toast.makeText(this, "Ocorreram erros ao carregar suas listas.", Toast.LENGTH_LONG)
                ToastHolder.toast = toast
                toast.show()
            }
        }
    }

    fun showMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        // Two items are added in group_delete with orders 0 and 1. The menu resource is then
        // inflated into the same menu.
        popupMenu.menu.add(R.id.group_delete, R.string.addLista, 0, R.string.addLista)
        popupMenu.menu.add(R.id.group_delete, R.string.addPref, 1, R.string.addPref)
        val inflater = popupMenu.menuInflater
        popupMenu.setOnMenuItemClickListener(ProductMenuClickListener(this))
        inflater.inflate(R.menu.product_detail, popupMenu.menu)

        popupMenu.show()
    }

    fun back(view: View) {
        onBackPressed()
    }

    /**
     * The accessibility description is set along with the text and carries the same formatted
     * total.
     */
    fun updateCartButton() {
        binding.cartButton.text = ShoppingCart.getInstance().totalPrice.toCurrency()
        binding.cartButton.contentDescription = resources.getString(R.string.acessibilidadeCarrinhoTotal, ShoppingCart.getInstance().totalPrice.toCurrency())
    }

    fun openCart(view: View) {
        // When an existing order is being edited, the order-editing checkout opens instead of the
        // cart.
        startActivity(if (ShoppingCart.editingOrder == null) Intent(this, CartActivity::class.java) else Intent(this, OrderEditingCheckoutActivity::class.java))
    }

    /**
     * Splits the amount in the cart into boxes and loose units. With a pack of 6, 14 shows 2 boxes
     * and 2 units, 12 shows 2 boxes, and 4 shows 4 units. The text is shown only for promoted
     * products whose pack is larger than 1 and whose amount in the cart is greater than 0.
     */
    fun updateWholesaleAmount() {
        val product = products[binding.viewPager.currentItem]
        // A missing pack size counts as 1, which hides the text.
        val wholesalePackAmount = product.wholesalePackAmount ?: 1

        if (wholesalePackAmount > 1 && product.promotionId != null && product.amountInCart > 0) {
            val boxesAmount = product.amountInCart / wholesalePackAmount
            var unitsAmount = if (boxesAmount > 0) {
                product.amountInCart % wholesalePackAmount
            } else {
                product.amountInCart
            }

            if (boxesAmount > 0 && unitsAmount > 0) {
                binding.wholesaleAmountTextView.text = getString(R.string.boxes_and_units_amount, boxesAmount, unitsAmount)
                binding.wholesaleAmountTextView.setAccessibleNumbers(listOf(boxesAmount.toString(), unitsAmount.toString()))
            } else if (boxesAmount > 0 && unitsAmount == 0) {
                binding.wholesaleAmountTextView.text = getString(R.string.boxes_amount, boxesAmount)
                binding.wholesaleAmountTextView.setAccessibleNumbers(listOf(boxesAmount.toString()))
            } else {
                binding.wholesaleAmountTextView.text = getString(R.string.units_amount, unitsAmount)
                binding.wholesaleAmountTextView.setAccessibleNumbers(listOf(unitsAmount.toString()))
            }
            binding.wholesaleAmountTextView.visibility = View.VISIBLE
        } else {
            binding.wholesaleAmountTextView.visibility = View.GONE
        }
    }

    override fun onPhoneNumberConfirmed(phoneNumber: String) {
        showProductListsDialog()
    }

    /**
     * The "loja" query parameter is used first, then the "deeplink_market_id" extra.
     */
    fun getMarketParam(): String? {
        return intent?.data?.getQueryParameter("loja") ?: getDeeplinkMarketId()
    }

    fun getDeeplinkMarketId(): String? {
        return intent.extras?.get("deeplink_market_id") as String?
    }

    companion object {
        /** Pager position used when no "position" extra is given. */
        const val DEFAULT_POSITION = 0

        /**
         * Returns the "produto" query parameter of the deeplink, or null when the intent has no
         * data.
         */
        fun getProductParam(activity: ProductDetailActivity): String? {
            return activity.intent?.data?.getQueryParameter("produto")
        }

        /**
         * This acts only on the full-price item of the buy-x-take-y promotion kind. It offers
         * items when the amount in the cart is a multiple of the first tier's amount. With a tier
         * amount of 3, an amount of 6 triggers the offer and 4 does not. A tier amount of 0 is
         * ruled out before the modulo. An amount in the cart of 0 also passes the modulo test.
         */
        fun addPromotionalProducts(activity: ProductDetailActivity, product: Product) {
            val isBoughtItem = product.promotionKind == "buying_x_product_take_y_product_per_z_price" && product.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE

            if (isBoughtItem) {
                val amountInCart = product.amountInCart
                val amountToAddProducts = product.promotionTable?.get(0)?.amount ?: 0
                val allowedToAddProducts = amountToAddProducts != 0 && amountInCart % amountToAddProducts == 0
                val shouldAddProducts = allowedToAddProducts && activity.promotionPending

                if (shouldAddProducts) {
                    activity.promotionPending = false
                    // Every cached mix is scanned. Each product with the same promotionId and
                    // PROMOTIONAL_PRICE gets its own dialog, and ProductDetailReloader runs when
                    // that dialog closes.
                    MixRepository.INSTANCE.getCurrentMixes().forEach { mix ->
                        mix.products.forEach {
                            if (it.promotionId == product.promotionId) {
                                if (it.kindForPromotionCalculation == KindForPromotionCalculation.PROMOTIONAL_PRICE) {
                                    val dialog = PromotionalProductDialog(it, product, activity.origin)
                                    dialog.onCloseCallback = ProductDetailReloader(activity)
                                    dialog.show(activity.supportFragmentManager, dialog.tag)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
