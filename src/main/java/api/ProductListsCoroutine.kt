package api

import app.core.CoreApplication
import com.caltanor.core.model.ProductList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body of MerconnectApiClient.getProductLists: reads the lists kept under
 * "TESTING_LISTS" (the same store deleteList and saveList rewrite) and hands them to the callback
 * on the main dispatcher, with no error.
 */
internal class ProductListsCoroutine(
    private val callback: (List<ProductList>?, String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lists = ProductList.listFromJson(CoreApplication.getDatabase().getString("TESTING_LISTS")).filterNotNull()
        withContext(Dispatchers.Main) {
            callback(lists, null)
        }
    }
}
