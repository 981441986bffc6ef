/*
 * Binds one mix to a row that holds its own horizontal list of products, shown by a ProductAdapter
 * that reads from the holder's products list. The first bind of a holder builds the adapter,
 * layout manager, page indicator and shared view pool. Later binds only refill products, swap the
 * mix and display mode on the existing adapter and refresh it. The click callbacks stay those
 * passed on the first bind.
 */
package app.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import databinding.MixItemBinding
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class MixViewHolder(
    val viewBinding: MixItemBinding,
    val itemWidth: Int?
) : RecyclerView.ViewHolder(viewBinding.root) {
    val products: MutableList<Product> = mutableListOf()

    fun bind(
        mix: Mix,
        viewPool: RecyclerView.RecycledViewPool,
        displayMode: LayoutMode,
        onMixClick: ((mix: Mix, position: Int) -> Unit)?,
        onProductClick: ((product: Product) -> Unit)?,
        onRemoveClick: ((product: Product) -> Unit)?
    ) {
        itemWidth?.let {
            viewBinding.root.layoutParams.width = it
            viewBinding.root.requestLayout()
        }
        products.clear()
        // The adapter holds this same list, so refilling it changes the adapter's data in place
        // before the refresh below.
        products.addAll(mix.products)

        val mixRecyclerView = viewBinding.recyclerView

        if (mixRecyclerView.adapter == null) {
            val adapter = ProductAdapter(
                products,
                mix,
                displayMode,
                onMixClick,
                onProductClick,
                onRemoveClick
            ).apply {
                // Stable IDs are set before the adapter is attached, because RecyclerView refuses
                // this change once the adapter has observers.
                setHasStableIds(true)
            }

            mixRecyclerView.itemAnimator = null

            mixRecyclerView.adapter = adapter
            mixRecyclerView.layoutManager = LinearLayoutManager(
                mixRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mixRecyclerView.isNestedScrollingEnabled = false
            mixRecyclerView.setHasFixedSize(true)

            viewBinding.circleIndicator.attachToPager(mixRecyclerView, RecyclerViewAttacher())
            mixRecyclerView.setRecycledViewPool(viewPool)
        } else {
            (mixRecyclerView.adapter as ProductAdapter).mix = mix
            (mixRecyclerView.adapter as ProductAdapter).displayMode = displayMode
            mixRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
