package app.home

import com.caltanor.core.model.OrderShowResponse

/**
 * Publishes the last Pix order, as shown by the server, to the view model. On error the holder
 * stays empty.
 */
class LastPixOrderCallback(private val viewModel: HomeViewModel) : (OrderShowResponse?, String?) -> Unit {

    override fun invoke(response: OrderShowResponse?, error: String?) {
        if (error == null && response != null) {
            viewModel.lastPixOrder.value = response
        }
    }
}
