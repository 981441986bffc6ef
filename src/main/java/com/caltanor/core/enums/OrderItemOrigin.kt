package com.caltanor.core.enums

/** Where an item was added to the cart from; the string value is sent as the item's "origin". */
enum class OrderItemOrigin(val stringValue: String) {
    SEARCHING("searching"),
    SEE_MORE("see_more"),
    HIGHLIGHT("highlight"),
    CATEGORIES("categories")
}
