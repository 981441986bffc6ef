package app.home

import com.caltanor.core.orders.model.Banner

/**
 * Publishes the banners of the current market to the view model's banners holder. On error the
 * holder keeps its value.
 */
class BannersLoadedCallback(private val viewModel: HomeViewModel) : (List<Banner>?, String?) -> Unit {

    override fun invoke(banners: List<Banner>?, error: String?) {
        if (error == null && banners != null) {
            viewModel.banners.value = banners
        }
    }
}
