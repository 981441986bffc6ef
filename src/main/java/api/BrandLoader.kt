/*
 * Reads a mocked brand object with Gson, changes flags for certain brand ids, then passes the
 * brand to the callback on the main thread with a null error.
 */
package api

import com.caltanor.core.model.brand.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.GsonBuilder
import com.github.kittinunf.fuel.json.FuelJson

class BrandLoader(
    private val callback: (brand: Brand?, error: String?) -> Unit
) : Function1<FuelJson, Unit> by { mock: FuelJson ->
    val json = mock.obj().toString()
    val gson = GsonBuilder().create()
    val brand: Brand = gson.fromJson(json, Brand::class.java)
    // Per-brand overrides applied to the mocked brand
    if (brand.id == 80) brand.useUnitsBulkAmount = true
    /**
     * If crmModule is null, the safe call skips the password flag for brands 45 and 67.
     */
    if (brand.id == 45 || brand.id == 67) {
        brand.crmModule?.usesPassword = true
    }

    /**
     * The overrides are applied before the launch, so the callback gets the changed brand.
     */
    GlobalScope.launch(Dispatchers.Main) {
        callback(brand, null)
    }
}
