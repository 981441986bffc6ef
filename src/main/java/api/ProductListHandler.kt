/*
 * Adapts Fuel's handler for products to a four-value callback taking a list, a Boolean and two
 * Strings: the FuelJson goes to ProductListCallback on success, and the FuelError goes to
 * ProductListErrorCallback on failure.
 */
package api

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.caltanor.core.model.ProductListItem

/**
 * =========================
 * PRODUCTS
 * =========================
 */
internal class ProductListHandler(
    private val callback: (List<ProductListItem>?, Boolean, String?, String?) -> Unit
) : Function3<Request, Response, Result<FuelJson, FuelError>, Unit> {

    /**
     * Request and Response are unused, and the Result alone picks the wrapper.
     */
    override fun invoke(p1: Request, p2: Response, p3: Result<FuelJson, FuelError>) {
        p3.success(ProductListCallback(callback))
        p3     .failure(ProductListErrorCallback(callback))
    }
}
