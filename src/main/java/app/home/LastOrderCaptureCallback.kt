package app.home

import com.caltanor.core.api.responses.CaptureUpResponse

/**
 * Publishes the capture-up (extra value) request of the last order to the view model. On error
 * the holder stays empty.
 */
class LastOrderCaptureCallback(private val viewModel: HomeViewModel) : (CaptureUpResponse?, String?) -> Unit {

    override fun invoke(response: CaptureUpResponse?, error: String?) {
        if (error == null && response != null) {
            viewModel.lastOrderCapture.value = response
        }
    }
}
