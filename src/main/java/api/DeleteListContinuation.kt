/*
 * Suspend block run in a coroutine that reports success by passing null to the callback, then
 * signals ListEvents that the lists changed.
 */
package api

import events.ListEvents
import kotlinx.coroutines.CoroutineScope

/**
 * =========================
 * DELETE
 * =========================
 */
internal class DeleteListContinuation(
    private val callback: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(null)
        ListEvents.notifyListsChanged()
    }
}
