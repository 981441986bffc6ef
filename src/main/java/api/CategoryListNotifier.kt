package api

import com.caltanor.core.products.model.Category
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on the main dispatcher by CategoryListHandler: hands the parsed
 * categories to the callback with a null error.
 */
internal class CategoryListNotifier(
    private val callback: (List<Category>?, String?) -> Unit,
    private val categories: List<Category>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(categories, null)
    }
}
