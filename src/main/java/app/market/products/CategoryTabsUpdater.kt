/*
 * Rebuilds the fragment's tab strip from a category's subcategories each time it is invoked.
 * Adult-restricted entries are filtered, the first remaining one is opened through
 * showSubcategories, the tab views are spaced, and only then is a fresh CategoryTabSelectListener
 * attached, so the rebuild itself never reaches a listener.
 */
package app.market.products

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.model.UserProfile
import com.caltanor.core.products.model.Category

class CategoryTabsUpdater(
    val category: Category?,
    val fragment: UnsectionedProductsFragment
) : Function0<Unit> {

    override operator fun invoke() {
        // An id of -2 leaves the tabs exactly as the last run left them; a null category passes
        // this check and ends in the GONE branch.
        if (category?.id == -2) return

        with(fragment) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.removeAllTabs()

            val profile = UserProfile.current()
            val age = profile.age

            this@CategoryTabsUpdater.category?.subcategories?.let { subcategories ->
                // Adult-restricted subcategories are hidden when the known birth date gives an age under 18
                val filteredCats = subcategories.filter {
                    // With no birth date on the profile every subcategory is kept, restricted ones
                    // included; with one, a restricted entry stays only at age 18 or more.
                    profile.birthDate?.let { date ->
                        (!(it.adultRestricted == true && age >= 18 && date != null) && it.adultRestricted == true)
                    }?.not() ?: true
                }

                filteredCats.firstOrNull()?.let { showSubcategories(it) }
                filteredCats.forEach { category ->
                    val tab = binding.tabLayout.newTab().apply {
                        setText(category.displayName)
                    }
                    binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
                }
                filteredCats.forEachIndexed { index, _ ->
                    val parent = binding.tabLayout.getChildAt(0) as ViewGroup
                    val child = parent.getChildAt(index)
                    val params = child.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, app.utils.ScreenUtils.dpToPx(16, requireContext()), 0)
                    child.requestLayout()
                }
            } ?: run {
                binding.tabLayout.visibility = View.GONE
            }

            // The listener is built from the top category at this moment, the parent of these tabs, so it
            // follows each rebuild.
            val tabSelectListener = CategoryTabSelectListener(viewModel.topCategory.value as Category?, this)
            binding.tabLayout.addOnTabSelectedListener(tabSelectListener)
        }
    }
}
