package app.recommendations

import com.caltanor.core.model.impulse.ImpulseRecommendation

/**
 * The recommendation list an order item carries (ShoppingCart.addProduct): the one recommendation
 * that led to the product, or null when it came from none.
 */
fun ImpulseRecommendation?.toOrderRecommendation(): List<ImpulseRecommendation?>? = this?.let { listOf(it) }
