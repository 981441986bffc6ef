/*
 * Parses categories from a mocked JSON response and passes them to the callback on the main thread
 * with a null error.
 */
package api

import com.caltanor.core.products.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

class CategoriesLoader(
    private val callback: (categories: List<Category>?, error: String?) -> Unit,
) : Function1<FuelJson, Unit> by { mock: FuelJson ->
    val json =
        ResponseJsonArrays.getJsonArray(mock, "mock", "categories")
    val categories = Category.fromJsonArray(json)

    /**
     * Only the callback runs on the main dispatcher, and parsing has already finished by then.
     */
    GlobalScope.launch(Dispatchers.Main) {
        callback(categories, null)
    }
}
