package app.home

import app.impulse.MixRepository
import com.caltanor.core.products.model.Category

/**
 * Receives the market's categories. It lowers the loading flag raised before the request, keeps
 * the categories in MixRepository on success and publishes the result (null on error) through
 * marketLoader.
 */
class MarketLoadCallback(private val viewModel: HomeViewModel) : (List<Category>?, String?) -> Unit {

    override fun invoke(categories: List<Category>?, error: String?) {
        viewModel.loading.value = false
        if (error == null && categories != null) {
            MixRepository.categories = categories
            viewModel.marketLoader.value = categories
        } else {
            viewModel.marketLoader.value = null
        }
    }
}
