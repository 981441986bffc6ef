package idling

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests (real or answered from mock files) still in flight, so that a test can
 * wait until the app is idle. Each request is counted when sent and uncounted when handled.
 */
object IdlingResources {
    private val inFlight = AtomicInteger(0)

    @JvmStatic
    fun increment() {
        inFlight.incrementAndGet()
    }

    @JvmStatic
    fun decrement() {
        inFlight.decrementAndGet()
    }
}
