/*
 * Runs after a typed cart amount is set: refreshes the product view, then offers promotional items
 * unless the field reads "0".
 */
package com.caltanor.core.activities

import com.caltanor.core.products.model.Product

class RefreshAmountCallback(private val activity: ProductDetailActivity, private val product: Product) : () -> Unit {

    override fun invoke() {
        activity.updateProductView()
        if (activity.binding.amountEditText.text.toString() != "0") {
            ProductDetailActivity.addPromotionalProducts(activity, product)
        }
    }
}
