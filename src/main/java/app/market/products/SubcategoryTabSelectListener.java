package app.market.products;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;

import app.impulse.CategoryViewEvent;
import app.impulse.SessionCache;
import crm.Analytics;
import ui.styleables.CollectionThrowers;

import java.util.List;
import java.util.Locale;

/**
 * Handles subcategory tab selection
 */
public final class SubcategoryTabSelectListener implements TabLayout.d {
    /**
     * Tab 0 has no subcategory and clears the filter. Tab n maps to the parent's subcategory n-1,
     * so tab 2 selects subcategories[1].
     */
    @Override
    public void c(TabLayout.f tab) {
        List<Category> subcategories;
        if (tab != null) {
            UnsectionedProductsFragment unsectionedProductsFragment = this.owner;
            Category category = this.parentCategory;
            Category category2 = this.category;
            Category category3 = null;
            if (tab.d - 1 >= 0) {
                Category categoryFilter = (Category) unsectionedProductsFragment.getViewModel().getCategoryFilter().d();
                Integer valueOf = categoryFilter != null ? Integer.valueOf(categoryFilter.getId()) : null;
                if (category != null && (subcategories = category.getSubcategories()) != null) {
                    category3 = subcategories.get(tab.d - 1);
                }
                // Acts only when the chosen subcategory id differs from the current filter id, so
                // reselecting a tab does nothing. A parent with no subcategory list sets a null
                // filter.
                if (!g2.a.a(category3 != null ? Integer.valueOf(category3.getId()) : null, valueOf)) {
                    unsectionedProductsFragment.getViewModel().setCategoryFilter(category3);
                    String topName;
                    String topKey;
                    if (category2 != null && (topName = category2.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        g2.a.d(locale, "getDefault()");
                        String lowerTopName = topName.toLowerCase(locale);
                        g2.a.d(lowerTopName, "(this as java.lang.String).toLowerCase(locale)");
                        topKey = se.i_2.y(lowerTopName, " ", "_", false, 4);
                    } else {
                        topKey = null;
                    }
                    String parentName;
                    String lowerParentName;
                    if (category != null && (parentName = category.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        g2.a.d(locale, "getDefault()");
                        lowerParentName = parentName.toLowerCase(locale);
                        g2.a.d(lowerParentName, "(this as java.lang.String).toLowerCase(locale)");
                    } else {
                        lowerParentName = null;
                    }
                    String childName;
                    String lowerChildName;
                    if (category3 != null && (childName = category3.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        g2.a.d(locale, "getDefault()");
                        lowerChildName = childName.toLowerCase(locale);
                        g2.a.d(lowerChildName, "(this as java.lang.String).toLowerCase(locale)");
                    } else {
                        lowerChildName = null;
                    }
                    // Builds three nested keys, top, top_parent and top_parent_child, from names
                    // lowercased in the default locale. A missing name appears as "null" inside
                    // the keys.
                    List list = CollectionThrowers.listOf(new String[]{topKey, se.i_2.y(topKey + "_" + lowerParentName, " ", "_", false, 4),
                            se.i_2.y(topKey + "_" + lowerParentName + "_" + lowerChildName, " ", "_", false, 4)});
                    // Sent only when the CRM module is enabled. The log carries the top, parent
                    // and child display names.
                    if (SessionCache.hasModule(Module.CRM)) {
                        g2.a.h(list, "categories");
                        je.a<zd.n_2> categoryViewEvent = new CategoryViewEvent(list);
                        if (SessionCache.hasModule(Module.CRM)) {
                            categoryViewEvent.b();
                        }
                        Analytics.INSTANCE.logCategoryChange(category2 != null ? category2.getDisplayName() : null, category != null ? category.getDisplayName() : null, category3 != null ? category3.getDisplayName() : null);
                    }
                    return;
                }
                return;
            }
            unsectionedProductsFragment.getViewModel().setCategoryFilter(null);
        }
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    @Override
    public void b(TabLayout.f tab) {
    }

    /**
     * The argument order is owner, parent, top. The parent supplies the subcategory list for the
     * tabs, and the top category only supplies the first key and display name.
     */
    public SubcategoryTabSelectListener(UnsectionedProductsFragment unsectionedProductsFragment, Category category, Category category2) {
        this.owner = unsectionedProductsFragment;
        this.parentCategory = category;
        this.category = category2;
    }

    public final Category category;
    public final UnsectionedProductsFragment owner;
    public final Category parentCategory;
}
