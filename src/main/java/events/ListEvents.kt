package events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the screens that show the user's shopping lists that the lists changed (e.g. one was
 * deleted), so they reload them. Screens register while they are shown.
 */
object ListEvents {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyListsChanged() {
        listeners.forEach { it() }
    }
}
