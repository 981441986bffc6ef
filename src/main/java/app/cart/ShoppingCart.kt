/*
 * Keeps a shopping cart as maps keyed by product id: cartItems holds each product with its amount,
 * preferences holds a pair of texts, and origins records where the item was added from.
 * getInstance returns the cart of an order being edited when one is stored. Otherwise it returns
 * the main cart, loaded once from the database as JSON through Gson. addProduct and
 * setProductAmount run their checks in order (delivery method, item limit, preference choice,
 * stock) before changing the maps, and show toasts through the shared ToastHolder. Most mutators
 * end by writing the main cart back to the database.
 */
package app.cart

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import app.checkout.DeliveryDialog
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import app.handlers.AddressDialogClickListener
import app.http.ResponseHandlersKt.handleRaw
import app.impulse.CartViewTracker
import app.impulse.SessionCache
import app.http.toRequest
import base.BaseActivity
import com.caltanor.core.enums.OrderItemOrigin
import com.caltanor.core.model.brand.Module
import com.caltanor.core.model.impulse.ImpulseRecommendation
import com.caltanor.core.orders.model.Order
import com.caltanor.core.products.model.Product
import com.caltanor.core.singletons.CurrentOrder
import crm.Analytics
import crm.CartState
import crm.ToastHolder
import caltanor.fgl.com.supremo.R
import org.json.JSONArray

class ShoppingCart {
    // Stored under its old name, so a saved cart keeps the flag.
    @SerializedName("hasChanges") @JvmField var companyBuyer: Boolean = false
    /**
     * Maps a product id to the product and its amount. addProduct keeps the stored instance once
     * one exists, while setAmount and decreaseAmount replace it with the product passed in.
     */
    @JvmField var cartItems = mutableMapOf<Int, Pair<Product, Int>>()
    /**
     * Holds a pair of texts per product id. setPreference only writes the second part and keeps
     * any first part already there, and details joins both parts.
     */
    var preferences = mutableMapOf<Int, Pair<String?, String?>>()
    /**
     * Filled only when the slot is empty, by addProduct and setAmount, so the first origin given
     * stays until the item is removed.
     */
    var origins = mutableMapOf<Int, OrderItemOrigin>()
    /**
     * Transient, so Gson skips it. It holds the id whose preference was just picked, which lets
     * the nested addProduct call get past the dialog check.
     */
    @Transient private var preferencesChosen: Int? = null

    companion object {
        /**
         * The main cart, filled lazily by loadCart through getInstance; it is the only cart
         * saveCart writes.
         */
        var cachedCart: ShoppingCart? = null
        @JvmField var editingOrder: Order? = null
        @JvmField var editingCart: ShoppingCart? = null

        // While an order is being edited, its own cart is used instead of the stored one.
        @Synchronized
        fun getInstance(): ShoppingCart {
            // Reads a stored order being edited first, so an edit survives a restart and switches
            // getInstance to editingCart.
            loadEditingOrder()
            if (editingOrder != null) {
                // The editing cart starts empty and is not loaded from the database.
                if (editingCart == null) editingCart = ShoppingCart()
                return editingCart!!
            }
            if (cachedCart == null) {
                loadCart()
            }
            return cachedCart!!
        }

        fun saveEditingOrder(order: Order?) {
            editingOrder = order
            // Storing no text for a null order means loadEditingOrder finds nothing, so clearing
            // the edit also lasts across restarts.
            CoreApplication.getDatabase().setString("CURRENT_EDITING_ORDER_V7", editingOrder?.toJson() ?: "")
        }

        fun loadEditingOrder() {
            // Any failure while reading or parsing leaves editingOrder null, so the main cart is
            // used.
            try {
                if (editingOrder == null) {
                    val orderJson: String = CoreApplication.getDatabase().getString("CURRENT_EDITING_ORDER_V7")
                    if (orderJson.count() > 0)
                        saveEditingOrder(Order.fromJson(orderJson))
                }
            } catch (e: Exception) {
            }
        }

        fun loadCart() {
            try {
                val cartJson: String = CoreApplication.getDatabase().getString("CURRENT_CART_V8")
                if (cartJson.count() > 0)
                    // A blank entry, a null parse result or any exception each give a fresh empty
                    // cart rather than an error.
                    cachedCart =
                        GsonBuilder().serializeNulls().create().fromJson(cartJson, ShoppingCart::class.java)
                        ?: ShoppingCart()
                else cachedCart = ShoppingCart()
            } catch (e: Exception) {
                cachedCart = ShoppingCart()
            }
        }
    }

    fun addProduct(
        product: Product,
        activity: Context? = null,
        origin: OrderItemOrigin? = null,
        amount: Int = 1,
        recommendations: List<ImpulseRecommendation?>? = null,
        secondaryRecommendations: List<ImpulseRecommendation?>? = null,
        onComplete: (() -> Unit)? = null
    ) {
        val currentOrder: CurrentOrder = CurrentOrder.working
        // Without a delivery method the product is not added. The delivery dialog is shown when
        // the context is a BaseActivity that is not finishing, and the call returns either way.
        // With no context, or while an order is being edited, this check is skipped.
        if (currentOrder.deliveryMethod == null && editingOrder == null && activity != null) {
            if (activity is BaseActivity && !activity.isFinishing) {
                val dialog = DeliveryDialog(activity, false, updateCheckout = ProductDetailLauncher(activity, product))
                dialog.show()
            }
            return
        }
        val cartLimit = maxItemsAmount

        // A limit of 0 means no limit. The check compares the total before this addition, so with
        // limit 10 a cart holding 10 items is refused while one holding 9 goes on.
        if (totalAmount >= cartLimit && cartLimit != 0) {
            if (activity != null) {
                val msg = activity.getText(R.string.cart_limit_reached)
                // The shared toast is cancelled and replaced, so only one cart message shows at a
                // time.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
            saveCart()
            return
        }

        // The first add of a product with preference options shows the dialog and stops here. Its
        // callback sets preferencesChosen so the nested addProduct passes this check, then clears
        // it once that call returns.
        if (!cartItems.keys.contains(product.id) && preferencesChosen != product.id && product.preferencesOptions != null && activity != null) {
            showPreferencesDialog(
                activity,
                product
            ) {
                preferencesChosen = product.id
                addProduct(
                    product,
                    activity,
                    origin,
                    amount,
                    recommendations,
                    secondaryRecommendations,
                    onComplete
                )
                preferencesChosen = null
            }
            saveCart()
            return
        }

        val existingAmount = cartItems[product.id]?.second ?: 0
        val existingProduct = cartItems[product.id]?.first ?: product

        // Stock is checked against what is already in the cart: with stock 5 and 4 in the cart,
        // adding 2 needs 6 and is refused. A stock of 0 or less returns without saving.
        if (product.stock <= 0) {
            if (activity != null) {
                val msg = activity.getString(R.string.unavailable_product, product.description)
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
            }
            return
        } else if (product.stock < existingAmount + amount) {
            if (activity != null) {
                val msg = activity.getText(R.string.maxStockReachedWarning)
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
            saveCart()
            return
        }

        // Past every check, the add now goes through, so the cart is marked unsynced.
        CartState.synced = false

        cartItems[product.id] = Pair(existingProduct, existingAmount + amount)

        if (origins[product.id] == null && origin != null) {
            origins[product.id] = origin
        }

        // The tracker gets the product list after the update and is only run when the CRM module
        // is active.
        val cartViewTracker = CartViewTracker(getProducts())
        if (SessionCache.hasModule(Module.CRM))
            cartViewTracker.invoke()

        if (activity != null) {
            // Each recommendation's trackingUrl and url are requested with the response ignored.
            // These requests and the analytics event only happen when a context was given.
            if (recommendations != null) {
                for (recommendation in recommendations) {
                    if (recommendation?.trackingUrl != null) {
                        handleRaw(
                            recommendation.trackingUrl!!.toRequest()
                        ) { _, _, _ -> }
                    }
                    if (recommendation?.url != null) {
                        handleRaw(
                            recommendation.url!!.toRequest()
                        ) { _, _, _ -> }
                    }
                }
            }
            if (secondaryRecommendations != null) {
                for (recommendation in secondaryRecommendations) {
                    if (recommendation?.trackingUrl != null) {
                        handleRaw(
                            recommendation.trackingUrl!!.toRequest()
                        ) { _, _, _ -> }
                    }
                    if (recommendation?.url != null) {
                        handleRaw(
                            recommendation.url!!.toRequest()
                        ) { _, _, _ -> }
                    }
                }
            }

            Analytics.trackAddToCart(activity, product, origin)
        }

        // onComplete runs only after a successful add, not on any of the early returns above.
        onComplete?.invoke()
        saveCart()
    }

    // Drops the item entirely once the remaining amount would fall below the decrement.
    fun decreaseAmount(product: Product, amount: Int = 1): Boolean {
        val existingAmount = cartItems[product.id]?.second ?: 0

        // With 3 in the cart and amount 1, 2 < 1 is false and the amount becomes 2. With 1 in the
        // cart, 0 < 1 is true and the item goes. A product not in the cart also returns true.
        val needsUpdate = existingAmount - amount < amount

        if (needsUpdate) {
            cartItems.remove(product.id)
            origins.remove(product.id)
            preferences.remove(product.id)
            CartState.synced = false
        } else if (existingAmount != 0) {
            CartState.synced = false
            cartItems[product.id] = Pair(product, existingAmount - amount)
        }

        saveCart()
        return needsUpdate
    }

    fun setPreference(preference: String, product: Product) {
        val existing = preferences[product.id]
        preferences[product.id] = Pair(existing?.first, preference)
        saveCart()
    }

    fun setAmount(amount: Int, product: Product, origin: OrderItemOrigin?, onComplete: (() -> Unit)?) {
        // An amount of zero or less removes the product together with its origin and preferences.
        if (amount <= 0) {
            cartItems.remove(product.id)
            origins.remove(product.id)
            preferences.remove(product.id)
        } else {
            if (origins[product.id] == null && origin != null) {
                origins[product.id] = origin
            }
            cartItems[product.id] = Pair(product, amount)
        }
        // onComplete runs before the save in both branches.
        onComplete?.invoke()
        saveCart()
    }

    fun setProductAmount(
        product: Product,
        amount: Int,
        checkLimits: Boolean = false,
        activity: Context? = null,
        origin: OrderItemOrigin? = null,
        onComplete: (() -> Unit)? = null
    ) {
        if (checkLimits) {
            val cartLimit = maxItemsAmount
            // With a limit of 10, a total of 8 and 2 of this product already in the cart, setting
            // 5 gives 8 - 2 + 5 = 11 and is rejected, while reaching the limit exactly is
            // allowed.
            if (totalAmount - product.amountInCart + amount > cartLimit && cartLimit != 0) {
                // In the limit case, with no context the method returns before onComplete. The
                // stock case below calls onComplete before checking the context.
                if (activity == null) return
                onComplete?.invoke()
                val msg = activity.getText(R.string.cart_limit_reached)
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            } else if (product.stock < amount) {
                onComplete?.invoke()
                if (activity == null) return
                val msg = activity.getText(R.string.maxStockReachedWarning)
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            } else if (!cartItems.keys.contains(product.id) && product.preferencesOptions != null && activity != null && amount != 0) {
                // A new product with preference options gets the dialog, and its amount is only
                // set from the dialog callback. An amount of 0 skips the dialog and goes to
                // setAmount, which removes the item.
                showPreferencesDialog(
                    activity,
                    product
                ) { setAmount(amount, product, origin, onComplete) }
            } else {
                setAmount(amount, product, origin, onComplete)
            }
        } else {
            // Without checkLimits the amount is set as given, with no stock or limit check.
            setAmount(amount, product, origin, onComplete)
        }
    }

    val totalPrice: Double
        get() {
            // Sums each product's totalInCart rather than multiplying price by the stored amount.
            // A product whose total throws adds 0.
            var total = 0.0
            for (o in cartItems.values) {
                total += try {
                    o.first.totalInCart
                } catch (e: Exception) {
                    0.0
                }
            }
            return total
        }

    fun getPreference(product: Product) = preferences[product.id]?.second ?: ""

    val summary
        get() = cartItems.values.map {
            mapOf(
                "item_id" to it.first.id.toString(),
                "total_price" to it.first.totalInCart
            )
        }

    fun getAmount(product: Product) = cartItems[product.id]?.second ?: 0

    /**
     * Keys are Int, so the Long id is narrowed before the lookup.
     */
    fun getProductById(id: Long) = cartItems[id.toInt()]?.first

    fun getProducts() = cartItems.values.map { o -> o.first }

    val totalAmount
        get() = cartItems.values.sumOf { o -> o.second }

    val details
        get() = cartItems.values.map {
            val (product, amount) = it
            // Both preference parts are joined with a line break and null parts become empty, so a
            // pair with only a second part gives a text starting with a line break.
            var preference = preferences[product.id]?.let { p -> p.toList().joinToString("\n") { c -> c ?: "" } } ?: ""
            mapOf(
                "item_id" to product.id,
                "preferences" to preference, "price" to product.price, "amount" to amount,
                "total_price" to product.totalInCart, "used_crm" to (product.offerCRM != null),
                "origin" to (origins[product.id]?.stringValue ?: ""),
                "offer_id" to (product.highestPriorityOffer?.id)
            )
        }

    val itemsForOrder: List<Map<String, Any>>
        get() = cartItems.values.map {
            val (product, amount) = it
            mapOf(
                "product_id" to product.id,
                "amount" to amount
            )
        }

    fun removeProduct(product: Product) {
        CartState.synced = false
        cartItems.remove(product.id)
        origins.remove(product.id)
        preferences.remove(product.id)
        saveCart()
    }

    // Always persists the main cart, not the cart of an order being edited.
    fun saveCart() {
        // When cachedCart is null, the elvis return exits before writing. Serialization and
        // storage errors are swallowed.
        try {
            CoreApplication.getDatabase().setString("CURRENT_CART_V8",
                GsonBuilder().serializeNulls().create().toJson(cachedCart ?: return))
        } catch (e: Exception) {
        }
    }

    fun showPreferencesDialog(
        context: Context,
        product: Product,
        onComplete: (() -> Unit)?
    ) {
        // The title and items come from the product's preference options. The chosen item goes to
        // AddressDialogClickListener, which receives this cart and onComplete.
        AlertDialog.Builder(context)
            .setTitle(product.preferencesOptions?.question)
            .setItems(
                product.preferencesOptions?.options?.toTypedArray(),
                AddressDialogClickListener(product, this, onComplete)
            )
            .create()
            .show()
    }

    fun getCartIdsJson(): String {
        // Ids come out in the map's insertion order, which mutableMapOf keeps; products 12 then 7
        // give [12,7].
        val items = ArrayList<Int>(cartItems.size)
        for ((key) in cartItems) {
            items.add(key)
        }
        return JSONArray(items).toString()
    }

    fun getItemCount() = cartItems.size

    val maxItemsAmount
        get() = editingOrder?.maxItemsAmount ?: CurrentOrder.working.deliveryMethod?.maxItemsAmount
        ?: 0

    fun clear() {
        // Empties the three maps but leaves companyBuyer as it is.
        cartItems.clear()
        preferences.clear()
        origins.clear()
        saveCart()
    }

}
