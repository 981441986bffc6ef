package com.caltanor.core.activities

import app.dialogs.DialogHolder
import com.caltanor.core.products.model.Mix

/**
 * Answer of the products lookup by id (items?items_ids) of a deep-linked ProductDetailActivity: the
 * products of the mixes fill the pager; with none the screen says so and closes.
 */
class ProductsByIdCallback(val activity: ProductDetailActivity) : (List<Mix>?, String?) -> Unit {
    override fun invoke(mixes: List<Mix>?, error: String?) {
        DialogHolder.dialog?.apply { if (isShowing) dismiss() }
        val products = mixes?.flatMap { it.products }.orEmpty()
        if (error == null && products.isNotEmpty()) {
            showLoadedProducts(activity, products)
        } else {
            closeWithoutProduct(activity, error)
        }
    }
}
