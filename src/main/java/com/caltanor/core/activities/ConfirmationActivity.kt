/*
 * Shows the order confirmation screen once checkout is done. onCreate logs the purchase. When the
 * ADS or CRM modules are enabled it sends conversion tracking. It shows the PicPay button when its
 * URL extra is present, and for online "stone_pix" orders it opens the payment sheet and starts
 * the countdown. onResume fills the order, customer, market, delivery and total views from the
 * CurrentOrder, Customer and ClientAddresss singletons, writes last-order keys to the preferences
 * store and sets the timer progress from the expiry time. onBackPressed clears the cart and
 * checkout state, and onDestroy stops the timer and clears CurrentOrder.
 */
package com.caltanor.core.activities

import app.impulse.NoOpEventLogger
import crm.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.api.ApiHolder
import app.core.CoreApplication
import app.core.toServerFormat
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.core.Method
import com.google.gson.GsonBuilder
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.activities.ProductsActivity
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder
import app.impulse.SessionCache
import app.impulse.TransactionEventSender
import app.utils.ScreenUtils
import app.format.CurrencyFormatter
import app.handlers.ConfirmationClickHandler
import app.handlers.ConfirmationPendingCallback
import helpers.MarketAddressCallback
import helpers.startActivityWithFlags
import caltanor.fgl.com.supremo.R
import caltanor.fgl.com.supremo.databinding.ConfirmationActivityBinding
import app.http.ApiRequestKt
import app.http.ResponseHandlersKt
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject
import app.checkout.PixPaymentSheet
import app.cart.Customer
import app.cart.ProductDescriptionComparator
import app.cart.ShoppingCart
import com.caltanor.core.products.model.Product
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ConfirmationActivity : AppCompatActivity() {
    companion object {
        /**
         * Fallback customer id written to the preferences when the current profile has no id.
         */
        private const val ZERO: Int = 0
    }

    /**
     * The same store that CoreApplication.getDatabase() returns elsewhere in this class; it holds
     * the last-order and Pix keys.
     */
    private val preferences = CoreApplication.getDatabase()

    lateinit var binding: ConfirmationActivityBinding
    /**
     * Set in onCreate from the "picpay_payment_url" extra. A non-empty value switches onResume to
     * the PicPay texts and is the URI that goToPicPay opens.
     */
    private var picPayPaymentUrl = ""
    /**
     * Read once when the activity is constructed, before onCreate runs, so CurrentOrder must
     * already hold pixInfo at that point.
     */
    private val pixExpiresAt = CurrentOrder.instance.pixInfo?.expiresAt
    /**
     * A missing expiresIn gives 0.0 seconds. For example, expiresIn 1800 gives pixTimeoutMinutes
     * 30.0, which the timer text and setupTimer use as 30.
     */
    private val pixTimeoutSeconds = CurrentOrder.instance.pixInfo?.expiresIn?.toDouble() ?: 0.0
    private val pixTimeoutMinutes = pixTimeoutSeconds / 60

    /**
     * True only when the launching intent has the "UNDER_ANTIFRAUD_ANALISIS" extra. It suppresses
     * the confetti and, for markets other than "1", replaces the thanks text with
     * antifraudMessage.
     */
    private var underAntifraudAnalysis: Boolean = false
    private var antifraudMessage: String? = null
    /**
     * Resets checkout state, empties the cart and persists an empty stored PicPay URL, then
     * returns to ProductsActivity. CLEAR_TOP removes activities stacked above an existing
     * ProductsActivity. finishOrder reuses this same path.
     */
    override fun onBackPressed() {
        CheckoutSession.reset()
        ShoppingCart.getInstance().clear()
        Customer.instance.picPayPaymentUrl = ""
        Customer.instance.saveToStorage()


        val intent = Intent(this, ProductsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfirmationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the presence of the extra decides the status; the message it carries may still be
        // null.
        var status = AntifraudStatus.APPROVED
        if (intent.hasExtra("UNDER_ANTIFRAUD_ANALISIS")) {
            underAntifraudAnalysis = true
            antifraudMessage = intent.getStringExtra("UNDER_ANTIFRAUD_ANALISIS")
            status = AntifraudStatus.IN_ANALYSIS
        }

        Analytics.logPurchase(this, status)

        // Tracking de conversão (anúncios)
        if(SessionCache.hasModule(Module.ADS)){
            // Each cart entry pairs a product with its quantity. After sorting, a product with id
            // 42 and price 10.0 bought twice becomes {"sku":"42","price":10.0,"qty":2}.
            val c = UserProfile.current()
            val products = ShoppingCart.getInstance().cartItems.values.toList()
                .sortedWith(ProductDescriptionComparator<Pair<Product, Int>>())
                .map {
                    mapOf(
                        "sku" to it.first.productId.toString(),
                        "price" to it.first.price,
                        "qty" to it.second
                    )
                }
            val total = CurrentOrder.instance.totalPrice
            val conversionInfo = mapOf(
                "tid" to "",
                "currency" to "BRL",
                "products" to products,
                "total" to total
            )
        
            // The map is serialised to JSON and URL-encoded as UTF-8 so it travels as the "conv"
            // query parameter; "cUID" is the profile id, or null when the profile has none.
            val jsonObject = JSONObject(conversionInfo as Map<*, *>)
            val conversionJson = jsonObject.toString()
            val encodedConv = URLEncoder.encode(conversionJson, "utf-8")
        
            val params = listOf("conv" to encodedConv, "cUID" to c.id?.toString())

            // Marca em cache ou lida das preferências
            val brand: Brand? = if (SessionCache.brand == null) {
                try {
                    val context = CoreApplication.getAppContext()
                    val sharedPreferences = context.getSharedPreferences(
                        "${context.packageName}_preferences",
                        Context.MODE_PRIVATE
                    )
                    if ((sharedPreferences.getString("CURRENT_BRAND_V7", "") ?: "").isEmpty()) {
                        null
                    } else {
                        GsonBuilder().create()
                            .fromJson(
                                sharedPreferences.getString("CURRENT_BRAND_V7", "") ?: "",
                                Brand::class.java
                            )
                            .also { SessionCache.brand = it }
                    }
                } catch (e: Exception) {
                    SessionCache.brand = null
                    SessionCache.brand
                }
            } else {
                SessionCache.brand
            }

            val userId = c.id?.toString()
            // The API key header falls back to an empty string when no brand is found, and
            // X-User-Id is added only when the profile has an id.
            val request = ApiRequestKt.createRequest("https://api-ads.percycle.com/c.gif", Method.GET, params)
                .header("Content-Type", "application/json")
            request.header("X-Api-Key", brand?.adsApiKey ?: "")
            if (userId != null) {
                request.header("X-User-Id", userId)
            }
            ResponseHandlersKt.handleRaw(request, NoOpEventLogger.INSTANCE)
        }

        // Tracking de conversão (CRM)
        
        if(SessionCache.hasModule(Module.CRM)) {
            // The sender reads the cart's products here, so it has to run before onResume clears
            // ShoppingCart.
            val order = CurrentOrder.instance
            order.let {
                TransactionEventSender(
                    order.totalPrice,
                    order.id.toString(),
                    ShoppingCart.getInstance().getProducts()
                ).let {
                    if (SessionCache.hasModule(Module.CRM)) {
                        it.invoke()
                    }
                }
            }
        }


        // The button and its layout become visible only when the extra exists; otherwise they keep
        // their layout visibility.
        binding.goToPicpayButton.apply {
            if (intent.hasExtra("picpay_payment_url")) {
                visibility = View.VISIBLE
                picPayPaymentUrl = intent.getStringExtra("picpay_payment_url") ?: ""
                binding.picpayLinearLayout.visibility = View.VISIBLE
            }
        }

        val order = CurrentOrder.instance
        val paymentType = order.paymentType
        // The Pix UI is shown only for company "stone_pix" with an online payment type. The sheet
        // gets the expiry, QR code, timeout in seconds (0.0 if missing), total and order number.
        if (paymentType?.company == "stone_pix") {
            if (order.paymentType?.isOnlinePayment() == true) {
                binding.pixContainer.visibility = View.VISIBLE

                val pixPaymentSheet = PixPaymentSheet(order.pixInfo?.expiresAt, order.pixInfo?.pixQrCode, order.pixInfo?.expiresIn?.toDouble() ?: 0.0, order.totalPrice, order.orderNumber,)
                pixPaymentSheet.show(supportFragmentManager, "Pix bottom sheet")

                // The same handler class is given index 0 for the how-to-pay text and 1 for the
                // copy-code container.
                binding.pixHowToPayText.setOnClickListener(ConfirmationClickHandler(this, 0))
                binding.copyCodeContainer.setOnClickListener(ConfirmationClickHandler(this, 1))

                // Minutes are truncated, so an expiresIn of 1799 s gives 29.98 and is shown as "29
                // minutos".
                binding.timerText.text =
                    Html.fromHtml(getString(R.string.payment_timer_normal, "<b>Tempo para o pagamento:</b><br/>", "<b>${pixTimeoutMinutes.toInt()} minutos</b>"))

                // Stores the expiry time under "PIX_CREATED_AT" and the order id under
                // "LAST_PIX_ORDER_ID".
                preferences.setString("PIX_CREATED_AT", pixExpiresAt?.toServerFormat())
                CoreApplication.getDatabase().setInt("LAST_PIX_ORDER_ID", order.id)

                // The timer runs for the same truncated minute count that the text shows.
                binding.timer.apply {
                    setStrokeWidthDimension(5f)
                    setupTimer(
                        ConfirmationPendingCallback(this@ConfirmationActivity),
                        pixTimeoutMinutes.toLong(),
                        3,
                        1L
                    )
                    startTimer()
                }
            }
        }

        // When launched through an ACTION_VIEW link with data, SplashActivity starts in a fresh
        // task. NEW_TASK is required because the call is made from the application context, and
        // all of the setup above has already run by then.
        val appLinkIntent = intent
        val appLinkAction = appLinkIntent.action
        val appLinkData: Uri? = appLinkIntent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            applicationContext.startActivityWithFlags(
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    /**
     * The timer is stopped only while it is visible, and any exception from it is printed and
     * ignored. CurrentOrder is cleared on every destroy, so any later reader of
     * CurrentOrder.instance, including a re-created instance of this activity, sees it after
     * clear().
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (binding.timer.visibility == View.VISIBLE) {
                binding.timer.stopTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CurrentOrder.instance.clear()
    }

    /**
     * Applies the same link check to intents delivered to an already running instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val appLinkIntent = intent
        val appLinkAction = appLinkIntent.action
        val appLinkData: Uri? = appLinkIntent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            applicationContext.startActivityWithFlags(
                SplashActivity::class.java,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    /**
     * Runs on every return to the screen, so the preference writes, cart clearing and progress
     * update repeat each time.
     */
    override fun onResume() {
        super.onResume()

        val order = CurrentOrder.instance

        if (order.orderNumber != null) {
            binding.orderNumberTextView.text = getString(R.string.order_number, order.orderNumber)
        } else {
            binding.orderNumberTextView.text = getString(R.string.order)
        }


        // The chosen template is filled with the customer's name through String.format.
        binding.clientNameTextView.text =
            getString(
                if (picPayPaymentUrl.isNotEmpty()) {
                    R.string.success_picpay_purchase_message
                } else {
                    R.string.success_purchase_message
                }
            ).format(Customer.instance.name)

        try {
            binding.marketNameTextView.text = loadCurrentMarket()?.name

            // DateFormat.parse reads only a leading "yyyy-MM-dd" prefix, so a start value such as
            // "yyyy-MM-dd HH:mm:ss" is shown as "dd/MM". substring(11, 16) then takes its "HH:mm"
            // part for the range shown when start and end differ.
            val firstDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
            val secondDateFormatter = SimpleDateFormat("dd/MM", Locale("pt", "br"))
            // An empty or unparsable start, or a time shorter than 16 characters, throws into the
            // catch below. That leaves the delivery text and the payment image unset, because the
            // Glide load runs only inside this block.
            firstDateFormatter.parse(order.startDTime ?: "")?.let {
                binding.deliveryTimeTextView.text = secondDateFormatter.format(it)

                val startTime = order.startDTime
                val endTime = order.endDTime

                if (startTime != endTime) {
                    binding.deliveryTimeTextView.text = resources.getString(
                        R.string.dataEntregaConfirmacao,
                        secondDateFormatter.format(it),
                        startTime?.substring(11, 16),
                        endTime?.substring(11, 16)
                    )
                }

                (CoreApplication.getAppContext().let { Glide.with(it) })
                    .load(CurrentOrder.instance.paymentTypeGroup?.image ?: "")
                    .placeholder(R.drawable.no_photo)
                    .into(binding.paymentTypeImageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.totalPriceTextView.text = CurrencyFormatter.format(order.totalPrice)

        // Text priority: the PicPay message, then the plain thanks for market "1", then the
        // antifraud message. If none applies, the layout's own text stays, and in market "1" the
        // antifraud message is never shown.
        if (picPayPaymentUrl.isNotEmpty()) {
            binding.customMessageTextView.text =
                """
                ${getString(R.string.picpay_thanks)}
                
                ${getString(R.string.thanks)}
                """.trimIndent()
        } else {
            when (loadCurrentMarket()?.id ?: "") {
                "1" -> binding.customMessageTextView.setText(R.string.thanks)
                else -> {
                    if (underAntifraudAnalysis) {
                        binding.customMessageTextView.text = antifraudMessage
                        binding.clientNameTextView.visibility = View.INVISIBLE
                    }
                }
            }

        }

        // These keys are written on every resume. The market id is "" when no market is stored.
        val marketId = loadCurrentMarket()?.id ?: ""
        preferences.setBoolean("AVALIACAO_PENDENTE_KEY", true)
        preferences.setBoolean("PENDING_STORE_REVIEW", true)
        preferences.setString("LAST_ORDER_MARKET_ID_V2", marketId)
        preferences.setString("LAST_ORDER_NUMBER_V2", order.orderNumber)
        preferences.setInt("LAST_ORDER_CUSTOMER_ID_V2", UserProfile.current().id ?: ZERO)
        preferences.setInt("LAST_ORDER_ID_V2", order.id)


        // Only the persisted URL is cleared; the picPayPaymentUrl field keeps its value, so
        // goToPicPay still works on this screen.
        Customer.instance.picPayPaymentUrl = ""
        Customer.instance.saveToStorage()

        if (!underAntifraudAnalysis) {
            val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)
            // Confetti is emitted along a line from 50 px left of the screen to 50 px past its
            // width, at y = -50 just above the top edge. It streams 100 particles per second for
            // 5000 ms.
            val screenWidth = ScreenUtils.getScreenSize(this).first.toInt()
            viewKonfetti.build()
                .addColors(ContextCompat.getColor(this, R.color.app_color))
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12, 5f), Size(16, 6f))
                .setPosition(-50f, screenWidth + 50f, -50f, -50f)
                .streamFor(100, 5000L)
        }

        val deliveryMethod = CurrentOrder.instance.deliveryMethod
        // For drive-thru orders the address row is hidden, and the market is fetched by id (0 when
        // none is stored) with MarketAddressCallback. Other orders show the client's street,
        // number and neighborhood.
        if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
            val marketService = ApiHolder.api
            marketService.fetchMarket(loadCurrentMarket()?.id?.toInt() ?: 0, MarketAddressCallback(this))
            binding.addressLinearLayout.visibility = View.GONE
        } else {
            binding.addressTextView.text =
                "${ClientAddresss.instance.street}, ${ClientAddresss.instance.number}, ${ClientAddresss.instance.neighborhood}"
        }
        Analytics.trackScreen("tela_pedido_finalizado", this)
        // Clearing here comes after onCreate's tracking has already read the cart.
        ShoppingCart.getInstance().clear()

        // Progresso do tempo restante para pagar o Pix
        val currentOrder = CurrentOrder.instance
        if (currentOrder.paymentType?.company == "stone_pix") {
            if (currentOrder.paymentType?.isOnlinePayment() == true) {
                val now = Date()
                // A missing expiry gives 0 ms and is treated as expired, so the not-concluded
                // container is shown and the timer views are hidden.
                val remainingMillis = pixExpiresAt?.let { it.time - now.time } ?: 0L
                val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
                if (remainingMillis <= 0L) {
                    binding.paymentNotConcludedContainer.visibility = View.VISIBLE
                    binding.timer.visibility = View.GONE
                    binding.timerText.visibility = View.GONE
                } else {
                    // The progress is the share of the timeout already used. With 1800 s total and
                    // 600 s remaining it is (1800 - 600) / 1800 = 0.667, which is passed as 66.7.
                    val progress = if (pixTimeoutSeconds > 0) (pixTimeoutSeconds - remainingSeconds) / pixTimeoutSeconds else 0.0
                    binding.timer.setProgress((progress * 100).toFloat())
                }
            }
        }
    }

    // Mercado em cache ou lido das preferências
    private fun loadCurrentMarket(): Market? {
        if (SessionCache.market == null) {
            try {
                val store = CoreApplication.getDatabase()
                if (store.getString("CURRENT_MARKET_V7").isEmpty()) {
                    return null
                }
                val market = GsonBuilder().create()
                    .fromJson(store.getString("CURRENT_MARKET_V7"), Market::class.java)
                SessionCache.market = market
                return market
            } catch (e: Exception) {
                SessionCache.market = null
            }
        }
        return SessionCache.market
    }

    /**
     * Ends the screen through the same reset path as the back button.
     */
    fun finishOrder(view: View) {
        onBackPressed()
    }

    /**
     * Opens the URL taken from the launching intent with an ACTION_VIEW intent.
     */
    fun goToPicPay(view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(picPayPaymentUrl)))
    }
}
