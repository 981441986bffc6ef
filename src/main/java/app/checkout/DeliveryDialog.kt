/*
 * A dialog that lets the user choose how an order is fulfilled and which market serves it. When it
 * is created, it builds the address sheet and shows or hides the delivery and drive-thru controls
 * based on the cached brand's flags. resolveMarketForOrder asks the API for nearby markets. One
 * market goes straight to checkDriveThru; several open a chooser list; none falls back to a
 * neighborhood list or a toast. checkDriveThru may ask for a document or a person type before
 * createDeliveryOrder fetches delivery methods. DeliveryFeeCallback then either stores the market
 * and finishes through selectDelivery, or opens a methods sheet. State is shared through
 * singletons: the progress dialog in DialogHolder, the toast in ToastHolder, the brand and market
 * in SessionCache, and the address in ClientAddresss.
 */
package app.checkout

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.cart.ShoppingCart
import app.core.AppConfigHolder
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import app.handlers.DialogActionListener
import app.handlers.ProgressDialogFactory
import app.impulse.CallbackClickListener
import app.impulse.ListItemClickListener
import app.impulse.SessionCache
import app.ui.ButtonsRunnable
import app.util.AddressSheetBinding
import com.bumptech.glide.Glide
import crm.ToastHolder
import app.dialogs.DialogHolder
import app.utils.ScreenUtils
import app.api.ApiHolder
import ui.styleables.CollectionThrowers
import caltanor.fgl.com.supremo.R

import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.Market
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder

import java.util.TimeZone

/**
 * activityContext is cast to Activity in several places, and to AppCompatActivity when the
 * delivery methods sheet opens, so any other Context throws ClassCastException on those paths.
 * updateCheckout is optional and receives shouldUpdateCheckout when a delivery is selected.
 */
class DeliveryDialog(
    val activityContext: Context,
    qrScanned: Boolean,
    private val updateCheckout: ((Boolean) -> Unit)? = null
) : Dialog(activityContext) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : AddressSheetBinding
    /**
     * Starts true; resolveMarketForOrder sets it false when the returned markets contain the
     * cached market's id. For example, with a cached id "12" and returned ids "12" and "30", it
     * becomes false. A null or empty result leaves it unchanged.
     */
    var shouldUpdateCheckout = true

    /**
     * The callback runs before dismiss, so it still sees the dialog as showing.
     */
    fun selectDelivery() {
        updateCheckout?.invoke(shouldUpdateCheckout)
        dismiss()
    }

    /**
     * Asks for street and number in a small alert. The street field is prefilled from
     * ClientAddresss when it has one, and it is disabled if canEditStreet is false. The continue
     * button passes both fields, this dialog and the market to DialogActionListener.
     */
    fun showInputCheckDialog(market: Market) {
        val alertBuilder = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
        val dialogRua = EditText(activityContext)
        val dialogNumero = EditText(activityContext)
        dialogRua.hint = "Rua"
        dialogNumero.hint = "N\u00famero"
        alertBuilder.setTitle("Informa\u00e7\u00f5es adicionais")
        alertBuilder.setMessage("Digite os dados do seu endere\u00e7o")

                        val container = LinearLayout(activityContext).apply {
                            orientation = LinearLayout.VERTICAL
                        }
        val currentAddress = ClientAddresss.getInstance()
        // A null or empty stored street leaves the field blank and editable.
        if (!currentAddress.street.isNullOrEmpty()) {
                            dialogRua.setText(currentAddress.street)
            dialogRua.isEnabled = currentAddress.canEditStreet
                        }
                        container.addView(dialogRua)
                        container.addView(dialogNumero)
                        alertBuilder.setPositiveButton(activityContext.getString(R.string.continue_label), DialogActionListener(dialogRua, dialogNumero, this@DeliveryDialog, market))

                        val dialog = alertBuilder.create()
                        // Sets 8dp of padding on every side, converted to pixels for the current
                        // screen density.
                        val paddingV = ScreenUtils.dpToPx(8, activityContext)
                        dialog.setView(container, paddingV, paddingV, paddingV, paddingV)
                        dialog.show()
    }

    /**
     * For DELIVERY, the cep and neighborhood come from ClientAddresss; for any other type, both
     * are sent as null. A market without an id is sent as "0". The progress dialog is stored in
     * DialogHolder so that DeliveryFeeCallback can dismiss it when the response arrives.
     */
    fun createDeliveryOrder(deliveryType: DeliveryType = DeliveryType.DELIVERY, firstTime: String? = null, personType: PersonType? = null, market: Market) {
        val cep = if (deliveryType == DeliveryType.DELIVERY) {
            ClientAddresss.getInstance().cep
        } else {
            null
        }

        val neighborhoodId = if (deliveryType == DeliveryType.DELIVERY) {
            ClientAddresss.getInstance().neighborhoodId
        } else {
            null
        }

        val marketId = market.id ?: "0"
        // Throws NullPointerException if neither SessionCache nor the preferences hold a brand.
        val brand = currentBrand()!!

        DialogHolder.dialog = ProgressDialogFactory.createProgressDialog(activityContext, "context", activityContext, null, 2)

        DialogHolder.dialog?.setCancelable(false)
        // The progress dialog is not shown while the activity is finishing, because showing a
        // window for a finishing activity can fail.
        if (!(activityContext as Activity).isFinishing) {
            DialogHolder.dialog?.show()
        }

        // The response is handled by DeliveryFeeCallback, which receives the brand, this dialog
        // and the market.
        ApiHolder.api.fetchDeliveryMethods(
            marketId,
            deliveryType,
            neighborhoodId,
            cep,
            personType?.stringValue,
            firstTime,
            DeliveryFeeCallback(brand, this, market)
        )
    }

    /**
     * Shows a non-cancelable progress dialog, then looks up markets for the given cep or
     * neighborhood under the configured brand. The callback first dismisses that dialog and then
     * branches on error, market count or the stored neighborhoods.
     */
    fun resolveMarketForOrder(cep: String?, neighborhoodId: Int?) {
        DialogHolder.dialog = ProgressDialogFactory.createProgressDialog(activityContext, "context", activityContext, null, 2)

        DialogHolder.dialog?.setCancelable(false)
        if (!(activityContext as Activity).isFinishing) {
            DialogHolder.dialog?.show()
        }

        // Throws if the app config has not been loaded.
        val brandId = AppConfigHolder.getInstance().config!!.brandId

        ApiHolder.api.fetchNearbyMarkets(cep, neighborhoodId, brandId) { markets, err ->
            DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()

            when {
                // On a network error, any earlier toast is cancelled and replaced, so that only
                // one message is visible.
                err != null -> {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    val toast = Toast.makeText(activityContext, activityContext.getString(R.string.problemasInternet), Toast.LENGTH_LONG)
                    ToastHolder.toast = toast
                    toast.show()
                }

                else -> {
                    if (markets != null && markets.isNotEmpty()) {
                        // The match is done on id only. Two markets with the same id as the cached
                        // one still count as a match.
                        val currentMarketId = currentMarket()?.id ?: ""
                        shouldUpdateCheckout = markets.none { it.id == currentMarketId }
                    }

                    if (markets != null && markets.isNotEmpty()) {
                        when {
                            // A single market skips the chooser and goes straight to the checks in
                            // checkDriveThru.
                            markets.size == 1 -> {
                                checkDriveThru(markets.first())
                            }
                            else -> {
                                DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
                                // Each market becomes a row with id, name and formatted drive-thru
                                // address. The address is null when the market has no
                                // drivethruAddress. The adapter shows only name and address.
                                val stringArray = markets.map {
                                    hashMapOf("id" to it.id,
                                              "name" to it.name,
                                              "address" to it.drivethruAddress?.scheduleFormattedAddress())
                                }
                                val adapter = SimpleAdapter(
                                    activityContext,
                                    stringArray,
                                    R.layout.custom_hint_spinner_item_layout,
                                    arrayOf("name", "address"),
                                    intArrayOf(R.id.title, R.id.subtitle)
                                )

                                if (!(activityContext as Activity).isFinishing) {
                                    val builder = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
                                    builder.setTitle("Selecione um mercado para fazer seu pedido:")
                                    // The tapped position and the full markets list are handed to
                                    // ListItemClickListener together with MarketChosenLambda.
                                    builder.setAdapter(adapter, ListItemClickListener(MarketChosenLambda(this), markets, 0))
                                    builder.setCancelable(true)
                                    builder.show()
                                }
                            }
                        }
                    } else {
                        // A null or empty markets list falls back to the neighborhoods stored in
                        // ClientAddresss. If there are none, the market-unavailable toast is shown
                        // instead.
                        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
                        val neighborhoods = ClientAddresss.getInstance().neighborhoods
                        when {
                            neighborhoods.isNotEmpty() -> {
                                val titleText = activityContext.getString(R.string.bairros)
                                if (!(activityContext as Activity).isFinishing) {
                                    val builder = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
                                    builder.setTitle(titleText)
                                    val adapter = ArrayAdapter<String>(activityContext, android.R.layout.select_dialog_singlechoice).apply {
                                        // Each neighborhood is listed through its toString, in
                                        // stored order.
                                        neighborhoods.forEach { neighborhood ->
                                            add(neighborhood.toString())
                                        }
                                    }
                                    builder.setAdapter(adapter, ListItemClickListener(SelectNeighborhoodLambda(this), neighborhoods, 2))
                                    builder.setCancelable(true)
                                    builder.show()
                                }
                            }

                            else -> {
                                val message = activityContext.getString(R.string.mercadoLinkIndisponivel)
                                ToastHolder.toast?.cancel()
                                ToastHolder.toast = null
                                val toast = Toast.makeText(activityContext, message, Toast.LENGTH_LONG)
                                ToastHolder.toast = toast
                                toast.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The document restriction is checked before the person-type restriction, so a market with
     * both only asks for the document. All three branches use DeliveryType.DELIVERY. The
     * unrestricted branch also marks the cart as a non-company buyer before ordering.
     */
    fun checkDriveThru(market: Market) {
        if (market.restrictDeliveryMethodsByDocument) {
            DocumentTypeDialog(activityContext, DocumentTypeLambda(this, DeliveryType.DELIVERY, market)).show()
        } else if (market.restrictDeliveryMethodsByPersonType) {
            showPersonTypeDialog(DeliveryType.DELIVERY, market)
        } else {
            ShoppingCart.getInstance().companyBuyer = false
            createDeliveryOrder(market = market)
        }
    }

    /**
     * The positive button is the juridical option: it marks the cart as a company buyer and orders
     * with PersonType.JURIDICAL. The negative button is the physical option: it clears the company
     * flag and orders with PersonType.PHYSICAL.
     */
    fun showPersonTypeDialog(deliveryType: DeliveryType, market: Market) {
        val message = activityContext.getString(R.string.person_type_ask_message)
        val juridica = activityContext.getString(R.string.juridical_person)
        val fisica = activityContext.getString(R.string.physical_person)
        val jurCallback: () -> Unit = {
            ShoppingCart.getInstance().companyBuyer = true
            createDeliveryOrder(deliveryType, personType = PersonType.JURIDICAL, market = market)
        }
        val firCallback: () -> Unit = {
            ShoppingCart.getInstance().companyBuyer = false
            createDeliveryOrder(deliveryType, personType = PersonType.PHYSICAL, market = market)
        }
        if (!(activityContext as Activity).isFinishing) {
            val builder = AlertDialog.Builder(activityContext, R.style.AppCompatAlertDialogStyle)
            builder.setTitle(message)
            builder.setMessage(null)
            builder.setPositiveButton(juridica, CallbackClickListener(jurCallback, 1))
            builder.setNegativeButton(fisica, CallbackClickListener(firCallback, 2))
            builder.create().show()
            // Any exception from CollectionThrowers.announce is printed and swallowed, so the
            // alert that was just shown stays up.
            try {
                CollectionThrowers.announce(activityContext, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the sheet, wires the three buttons and sizes the window. The visible controls
     * depend on the current brand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.address_bottom_sheet_dialog, null, false)
        // Each required child view is looked up by id. A missing one throws through missingView,
        // which includes the resource name in the message.
        this.binding = AddressSheetBinding(
            view as ConstraintLayout,
            view.findViewById<LinearLayout>(R.id.buttonsLinearLayout) ?: missingView(view, R.id.buttonsLinearLayout),
            view.findViewById<FrameLayout>(R.id.cepEditTextContainer) ?: missingView(view, R.id.cepEditTextContainer),
            view.findViewById<ImageButton>(R.id.closeButton) ?: missingView(view, R.id.closeButton),
            view.findViewById<Button>(R.id.drivethruSelect) ?: missingView(view, R.id.drivethruSelect),
            view.findViewById<EditText>(R.id.editTextCEP) ?: missingView(view, R.id.editTextCEP),
            view.findViewById<Button>(R.id.findMarketsButton) ?: missingView(view, R.id.findMarketsButton),
            view.findViewById<ImageView>(R.id.logoImageView) ?: missingView(view, R.id.logoImageView),
            view,
            view.findViewById<TextView>(R.id.titleTextView) ?: missingView(view, R.id.titleTextView)
        )

        // Android requires window features to be requested before content is set; calling this
        // after setContentView throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        val applicationContext = activityContext.applicationContext
        applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", 0)

        // The find button starts disabled, and all three controls start invisible until the brand
        // flags decide what to show.
        binding.findMarketsButton.isEnabled = false
        binding.findMarketsButton.setOnClickListener(DeliveryClickListener(this@DeliveryDialog, 0))
        binding.drivethruSelect.setOnClickListener(DeliveryClickListener(this@DeliveryDialog, 1))
        binding.closeButton.setOnClickListener(DeliveryClickListener(this@DeliveryDialog, 2))
        binding.findMarketsButton.visibility = View.INVISIBLE
        binding.cepEditTextContainer.visibility = View.INVISIBLE
        binding.drivethruSelect.visibility = View.INVISIBLE

        // With no brand, every control stays invisible and ButtonsRunnable is never posted.
        val brand = currentBrand()
        if (brand != null) {
            when {
                // The second when runs after the first and can override it. A brand with neither
                // drive-thru nor delivery ends with only the drive-thru button visible. A brand
                // with both shows drive-thru, the cep field and the find button.
                !brand.hasDrivethru -> {
                    binding.findMarketsButton.visibility = View.VISIBLE
                    binding.drivethruSelect.visibility = View.GONE
                    // The find button's right margin is set to 0 while the drive-thru button is
                    // gone.
                    val layoutParams = binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.rightMargin = ScreenUtils.dpToPx(0, activityContext)
                }
                else -> {
                    binding.drivethruSelect.visibility = View.VISIBLE
                }
            }

            when {
                !brand.hasDelivery -> {
                    binding.drivethruSelect.visibility = View.VISIBLE
                    binding.findMarketsButton.visibility = View.GONE
                    val layoutParams = binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = ScreenUtils.dpToPx(0, activityContext)
                }
                else -> {
                    binding.cepEditTextContainer.visibility = View.VISIBLE
                    binding.findMarketsButton.visibility = View.VISIBLE
                }
            }

            // runOnUiThread runs the runnable immediately when called on the UI thread; otherwise
            // it is posted.
            val runnable = ButtonsRunnable(this@DeliveryDialog)
            (activityContext as Activity).runOnUiThread(runnable)
        }
        // The window is 90% of screen width and 70% of screen height. For example, a 1080×2400
        // screen gives 972×1680.
        val displaySize = ScreenUtils.getScreenSize(activityContext as Activity)
        val screenWidth = displaySize.first.toInt()
        val screenHeight = displaySize.second.toInt()
        val window = this@DeliveryDialog.window
        window?.setLayout(
            (screenWidth * 0.9).toInt(),
            (screenHeight * 0.7).toInt()
        )

        // Glide is bound to the application context. With no brand, logoUrl is null.
        val imageLoader = Glide.with(CoreApplication.getAppContext())
        val currentBrand = currentBrand()
        val request = imageLoader.load(currentBrand?.logoUrl)
        request.into(binding.logoImageView)
    }

    /**
     * The background is replaced after super.show. ColorDrawable(0) is a fully transparent color,
     * so only the sheet layout is visible.
     */
    override fun show() {
        super.show()

        val window = this@DeliveryDialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Returns Nothing, so it can sit on the right side of the elvis operators in onCreate.
     */
    private fun missingView(view: View, viewId: Int): Nothing {
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ${resourceName}")
    }

    /**
     * Uses SessionCache first. On a miss, it parses the brand JSON from the default preferences.
     * An empty entry returns null without caching anything. Any exception, including a null app
     * context, caches null and returns null.
     */
    private fun currentBrand(): Brand? {
        if (SessionCache.brand == null) {
            try {
                val appContext = CoreApplication.getAppContext()
                val sharedPrefs = appContext!!.getSharedPreferences(
                    appContext.packageName + "_preferences",
                    0
                )
                val currentBrandJson = sharedPrefs.getString("CURRENT_BRAND_V7", "") ?: ""
                if (currentBrandJson.isEmpty()) {
                    return null
                }
                val savedBrandJson = sharedPrefs.getString("CURRENT_BRAND_V7", "") ?: ""
                val gson = GsonBuilder().create()
                SessionCache.brand = gson.fromJson(savedBrandJson, Brand::class.java)
                return SessionCache.brand
            } catch (e2: Exception) {
                SessionCache.brand = null
            }
        }
        return SessionCache.brand
    }

    /**
     * Follows the same pattern as currentBrand, but reads the market JSON from
     * CoreApplication.database. A missing database or bad JSON ends in the catch and yields null.
     */
    private fun currentMarket(): Market? {
        if (SessionCache.market == null) {
            try {
                val db = CoreApplication.database
                val currentMarketJson = db!!.getString("CURRENT_MARKET_V7")
                if (currentMarketJson.isEmpty()) {
                    return null
                }
                SessionCache.market =
                    GsonBuilder().create().fromJson(currentMarketJson, Market::class.java)
                return SessionCache.market
            } catch (e: Exception) {
                SessionCache.market = null
            }
        }
        return SessionCache.market
    }

    /**
     * Receives the delivery-methods response started by createDeliveryOrder. It either
     * auto-selects a single method or lets the user choose from a sheet.
     */
    class DeliveryFeeCallback(private val brand: Brand, val delivery: DeliveryDialog, val market: Market) :
        (List<DeliveryMethod>?, String?) -> Unit {

        override fun invoke(deliveryMethods: List<DeliveryMethod>?, error: String?) {
            DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
            // Success requires a null error and a non-empty list; anything else shows the generic
            // error toast.
            if (error == null && deliveryMethods != null && deliveryMethods.isNotEmpty()) {
                when {
                    // Auto-selection only happens for exactly one method when the brand allows
                    // skipping the modal. Two methods, or the flag being off, always open the
                    // sheet.
                    deliveryMethods.size == 1 && brand.shouldSkipDeliveryMethodsModal -> {
                        val deliveryMethod = deliveryMethods.first()
                        CurrentOrder.getInstance().deliveryMethod = deliveryMethod
                        when {
                            // For a method that needs a full address, the market is not stored
                            // here; showInputCheckDialog hands it to DialogActionListener.
                            deliveryMethod.needsFullAdress -> {
                                delivery.showInputCheckDialog(market)
                            }
                            else -> {
                                // The market is cached in memory before persisting. The default
                                // JVM time zone is then switched to the market's zone.
                                // TimeZone.getTimeZone returns GMT for an unknown id.
                                SessionCache.market = market
                                try {
                                    val db = CoreApplication.database
                                    val gson = GsonBuilder().create()
                                    db!!.setString("CURRENT_MARKET_V7", gson.toJson(market))
                                    market.timeZone?.let { TimeZone.setDefault(TimeZone.getTimeZone(it)) }
                                } catch (e: Exception) {
                                    // the market stays cached in memory even if it can't be saved
                                }
                                delivery.selectDelivery()
                            }
                        }
                    }
                    else -> {
                        // A market without an id is passed to the sheet as an empty string.
                        // Showing the sheet needs the activity's supportFragmentManager.
                        val selectionSheet = DeliveryMethodsSheet(deliveryMethods, market.id ?: "", DeliveryMethodConfirmLambda(delivery, market))
                        selectionSheet.show((delivery.activityContext as AppCompatActivity).supportFragmentManager, selectionSheet.tag)
                    }
                }
            } else {
                // Cancels and replaces any earlier toast, just like the network error path.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                val toast = Toast.makeText(delivery.activityContext, "Ocorreram erros ao consultar o valor da entrega.", Toast.LENGTH_LONG)
                ToastHolder.toast = toast
                toast.show()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
