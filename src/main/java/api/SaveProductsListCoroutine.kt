/*
 * Appends a new product list to the JSON stored under TESTING_LISTS in the app database, then
 * calls the optional callback with a null error on the main thread and lowers the idling count.
 */
package api

import com.caltanor.core.model.ProductList
import app.core.CoreApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.GsonBuilder
import idling.IdlingResources

fun saveProductsListCoroutine(
    id: Int?,
    name: String,
    client: MerconnectApiClient,
    callback: ((error: String?) -> Unit)?
) {
    val lists = ProductList.fromJson(
        CoreApplication.getDatabase().getString("TESTING_LISTS")
    )

    // Without an explicit id, take the highest stored id (or 1 if none) plus one
    val listId =
        id ?: ((lists.maxByOrNull { list -> list.id }?.id ?: 1) + 1)
    // With stored ids 3 and 7 and a null id, listId is 7 + 1 = 8; with no stored lists it is 1 + 1
    // = 2.
    val newList = ProductList(listId, name, true)

    // The whole stored value is replaced by the old lists plus the new one, and a given id that
    // already exists is added again.
    CoreApplication.getDatabase().setString(
        "TESTING_LISTS",
        GsonBuilder().create().toJson(lists + newList)
    )

    // Even when callback is null, the idling count is still lowered after the callback step.
    GlobalScope.launch(Dispatchers.Main) {
        callback?.invoke(null)
        IdlingResources.decrement()
    }
}
