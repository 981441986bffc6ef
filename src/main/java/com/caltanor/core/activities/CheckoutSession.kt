package com.caltanor.core.activities

import com.caltanor.core.singletons.CurrentOrder

/** The purchase flow in progress; leaving the confirmation screen ends it. */
object CheckoutSession {
    fun reset() {
        CurrentOrder.getInstance().clear()
    }
}
