package events

/**
 * Tells that the user's shopping lists changed (e.g. one was deleted). No screen listens: the
 * delete's own callback reloads the lists that are shown.
 */
object ListEvents {
    @JvmStatic
    fun notifyListsChanged() {
    }
}
