/*
 * Handles a successful categories response by reading the subcategories array and turning it into
 * Category objects on the current thread, then launching CategoryListNotifier on the main
 * dispatcher with the callback and the list.
 */
package api

import com.caltanor.core.products.model.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.json.FuelJson

/**
 * =========================
 * CATEGORIES
 * =========================
 */
internal class CategoryListHandler(
    private val callback: (List<Category>?, String?) -> Unit
) : Function1<FuelJson, Unit> {

    override fun invoke(mock:FuelJson) {
        val categories =
            ResponseJsonArrays.getJsonArray(mock, "mock", "subcategories").let { Category.fromJsonArray(it) }

        val scope = GlobalScope
        val context = Dispatchers.Main
        scope.launch(context, block = CategoryListNotifier(callback, categories))
    }
}
