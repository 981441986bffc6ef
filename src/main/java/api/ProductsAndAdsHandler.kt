package api

import com.caltanor.core.products.model.Product
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result

/**
 * Response handler of the product request: the product (under "item" when present) and the
 * sponsored products of "ads_products" on success, nothing but the error message on failure.
 */
internal class ProductsAndAdsHandler(
    private val callback: (Product?, List<Product>?, String?) -> Unit
) : (Request, Response, Result<FuelJson, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<FuelJson, FuelError>) {
        result.fold(
            { body ->
                val json = body.obj()
                val product = Product.fromJson(json.optJSONObject("item") ?: json)
                val adsJson = json.optJSONArray("ads_products")
                val adsProducts = (0 until (adsJson?.length() ?: 0)).map { Product.fromJson(adsJson!!.getJSONObject(it)) }
                callback(product, adsProducts, null)
            },
            { error -> callback(null, null, error.localizedMessage) }
        )
    }
}
