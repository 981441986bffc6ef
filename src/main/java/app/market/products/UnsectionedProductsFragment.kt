/*
 * Shows products in one unsectioned list under category tabs, with an optional second row of
 * subcategory filter tabs. onCreateView inflates the layout and gathers its views into a
 * CategoryTabsBinding. It then subscribes four view-model LiveData streams to observers keyed 0 to
 * 3, all tied to the view lifecycle. The binding must be set before showSubcategories or
 * onProductAdded runs, since both reach the views through it. showSubcategories rebuilds the
 * filter tabs from the given category and attaches a selection listener built from the view
 * model's current categories.
 */
package app.market.products

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryTabsBinding
import app.utils.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.products.model.Category
import com.caltanor.core.views.SpinnerView
import caltanor.fgl.com.supremo.R

class UnsectionedProductsFragment : MixProductsFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onCreateView only after every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryTabsBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun onProductAdded() {
        // Rebinds every row, since no position for the added product is available here. With no
        // adapter set, nothing happens.
        binding.productsRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun showSubcategories(category: Category?) {
        val subcategories = category?.subcategories
        // A null category, null subcategories and an empty list all hide the filter row.
        if (!subcategories.isNullOrEmpty()) {
            binding.filtersTabLayout.visibility = View.VISIBLE
            binding.filtersTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Old listeners are removed before the tabs are cleared and rebuilt. That way,
            // removing tabs and the automatic selection of the first added tab do not reach them.
            // The new listener is attached only after all tabs exist.
            binding.filtersTabLayout.clearOnTabSelectedListeners()
            binding.filtersTabLayout.removeAllTabs()
            val allTab = binding.filtersTabLayout.newTab().apply { text = "Todos" }
            binding.filtersTabLayout.addTab(allTab)

            for (subcategory in subcategories) {
                val tab = binding.filtersTabLayout.newTab().apply { text = subcategory.displayName }
                binding.filtersTabLayout.addTab(tab)
            }

            // Walks subcategory indices over the tab strip, the TabLayout's first child, which
            // holds one view per tab. With 3 subcategories there are 4 tabs: tabs 0 to 2 get a 16
            // dp end margin and tab 3, the last, keeps none.
            for ((i, _) in subcategories.withIndex()) {
                val tabView = (binding.filtersTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, ScreenUtils.dpToPx(16, requireContext()), 0)
                tabView.requestLayout()
            }
        } else {
            binding.filtersTabLayout.visibility = View.GONE
        }

        // The listener receives the selected category as parent and the top category, read at this
        // moment; it does not see later changes to those values. It is attached in both branches,
        // including when the row is hidden.
        val category = viewModel.topCategory.value
        val parentCategory = viewModel.selectedCategory.value
        binding.filtersTabLayout.addOnTabSelectedListener(
            SubcategoryTabSelectListener(this, parentCategory, category)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent.
        val root = layoutInflater.inflate(R.layout.unsectioned_products_fragment, null, false)
        
        val rootView = root
        // Id of the view being looked up, reported when it is missing
        val activityIndicatorId = R.id.activityIndicator
        // Each lookup stores its id here first. If any findViewById returns null, the chain stops
        // and the throw below names that first missing view.
        var missingViewId = activityIndicatorId
        root.also { view ->
            view.findViewById<SpinnerView>(missingViewId)
                ?.let {
                    val activityIndicator = it
                    missingViewId = R.id.categoriesTabLayout
                    view.findViewById<TabLayout>(missingViewId)
                        ?.let {
                            val categoriesTabLayout = it
                            missingViewId = R.id.emptyTextView
                            view.findViewById<TextView>(missingViewId)
                                ?.let {
                                    val emptyTextView = it
                                    missingViewId = R.id.filtersTabLayout
                                    view.findViewById<TabLayout>(missingViewId)
                                        ?.let {
                                            val filtersTabLayout = it
                                            missingViewId = R.id.productsRecyclerView
                                            view.findViewById<RecyclerView>(missingViewId)
                                                ?.let {
                                                    val productsRecyclerView = it
                                                    missingViewId = R.id.topContainer
                                                    view.findViewById<ConstraintLayout>(missingViewId)
                                                        ?.let {
                                                            // The root itself becomes the binding's
                                                            // ConstraintLayout root. The topContainer view found
                                                            // last is passed as the final view.
                                                            this@UnsectionedProductsFragment.binding = CategoryTabsBinding(
                                                                view as ConstraintLayout,
                                                                activityIndicator,
                                                                categoriesTabLayout,
                                                                emptyTextView,
                                                                filtersTabLayout,
                                                                productsRecyclerView,
                                                                it
                                                            )
                                                            // Observers are tied to viewLifecycleOwner, so they
                                                            // are dropped when the view is destroyed and added
                                                            // again on each onCreateView. The number given to
                                                            // each LiveDataObserver tells it which stream it
                                                            // receives: loading 0, mixes 1, layoutMode 2,
                                                            // topCategory 3.
                                                            this@UnsectionedProductsFragment.also {
                                                                this@UnsectionedProductsFragment.viewModel.loading.observe(
                                                                    this@UnsectionedProductsFragment.viewLifecycleOwner,
                                                                    LiveDataObserver(this@UnsectionedProductsFragment,  0))
                                                                this@UnsectionedProductsFragment.viewModel.mixes.observe(
                                                                    this@UnsectionedProductsFragment.viewLifecycleOwner,
                                                                    LiveDataObserver(this@UnsectionedProductsFragment,  1))
                                                                this@UnsectionedProductsFragment.viewModel.layoutMode.observe(
                                                                    this@UnsectionedProductsFragment.viewLifecycleOwner,
                                                                    LiveDataObserver(this@UnsectionedProductsFragment,  2))
                                                                this@UnsectionedProductsFragment.viewModel.topCategory.observe(
                                                                    this@UnsectionedProductsFragment.viewLifecycleOwner,
                                                                    LiveDataObserver(this@UnsectionedProductsFragment,  3))
                                                            }
                                                            // This return exits onCreateView itself from inside
                                                            // the inline lambdas, so the code after the chain
                                                            // runs only when a lookup failed.
                                                            return binding.root
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
        // Reached only after a failed lookup. The missing view's resource name goes into the
        // NullPointerException message.
        rootView.resources.getResourceName(missingViewId)
            .let {
                throw NullPointerException("Missing required view with ID: $it")
            }
    }
}
