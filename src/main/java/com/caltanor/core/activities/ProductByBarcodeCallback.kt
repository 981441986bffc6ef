package com.caltanor.core.activities

import android.widget.Toast
import app.dialogs.DialogHolder
import caltanor.fgl.com.supremo.R
import com.caltanor.core.products.model.Product
import crm.ToastHolder

/**
 * Answer of the product lookup by barcode (items/by_barcode) of a deep-linked ProductDetailActivity:
 * the product fills the pager; without one the screen says so and closes.
 */
class ProductByBarcodeCallback(val activity: ProductDetailActivity) : (Product?, String?) -> Unit {
    override fun invoke(product: Product?, error: String?) {
        DialogHolder.dialog?.apply { if (isShowing) dismiss() }
        if (error == null && product != null) {
            showLoadedProducts(activity, listOf(product))
        } else {
            closeWithoutProduct(activity, error)
        }
    }
}

/** The same steps as the "mix" extra path of ProductDetailActivity.onCreate. */
internal fun showLoadedProducts(activity: ProductDetailActivity, products: List<Product>) {
    activity.products.clear()
    activity.products.addAll(products)
    activity.setupProductPager()
    activity.setupMixesAndTabs()
    activity.setupCartDragListener()
    activity.updateProductView()
}

internal fun closeWithoutProduct(activity: ProductDetailActivity, error: String?) {
    if (activity.isFinishing) return
    ToastHolder.toast?.cancel()
    val toast = Toast.makeText(activity, error ?: activity.getString(R.string.product_not_found), Toast.LENGTH_LONG)
    ToastHolder.toast = toast
    toast.show()
    activity.finish()
}
