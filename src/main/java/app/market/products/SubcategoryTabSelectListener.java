/*
 * Handles selection in the subcategory tab row under a category. The first tab clears the view
 * model's category filter, and each later tab sets the filter to the matching subcategory of
 * parentCategory. When the filter changes and the CRM module is on, a three-level category path is
 * sent as a CRM event and to analytics. The path is built from category, parentCategory and the
 * chosen subcategory.
 */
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
public final class SubcategoryTabSelectListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        List<Category> subcategories;
        if (tab != null) {
            UnsectionedProductsFragment unsectionedProductsFragment = this.owner;
            Category category = this.parentCategory;
            Category category2 = this.category;
            Category category3 = null;
            // Tab 0 means no filter, and tab n maps to subcategory n-1 of parentCategory, so tab 3
            // selects entry 2. No entries are skipped here, and a position past the list end
            // throws IndexOutOfBoundsException.
            if (tab.getPosition() - 1 >= 0) {
                Category categoryFilter = (Category) unsectionedProductsFragment.getViewModel().getCategoryFilter().getValue();
                Integer valueOf = categoryFilter != null ? Integer.valueOf(categoryFilter.getId()) : null;
                if (category != null && (subcategories = category.getSubcategories()) != null) {
                    category3 = subcategories.get(tab.getPosition() - 1);
                }
                // Matching ids leave the filter and the events untouched. This includes both ids
                // being null when parentCategory has no subcategories.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(category3 != null ? Integer.valueOf(category3.getId()) : null, valueOf)) {
                    unsectionedProductsFragment.getViewModel().setCategoryFilter(category3);
                    String topName;
                    String topKey;
                    if (category2 != null && (topName = category2.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerTopName = topName.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerTopName, "(this as java.lang.String).toLowerCase(locale)");
                        topKey = kotlin.text.StringsKt.replace(lowerTopName, " ", "_", false);
                    } else {
                        topKey = null;
                    }
                    String parentName;
                    String lowerParentName;
                    if (category != null && (parentName = category.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        lowerParentName = parentName.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerParentName, "(this as java.lang.String).toLowerCase(locale)");
                    } else {
                        lowerParentName = null;
                    }
                    String childName;
                    String lowerChildName;
                    if (category3 != null && (childName = category3.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        lowerChildName = childName.toLowerCase(locale);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerChildName, "(this as java.lang.String).toLowerCase(locale)");
                    } else {
                        lowerChildName = null;
                    }
                    // Keys grow one level at a time: top "Mercearia", parent "Massas" and child
                    // "Talharim" give ["mercearia", "mercearia_massas",
                    // "mercearia_massas_talharim"]. Names are lowercased in the default locale
                    // before joining, and a null name appears as "null" in the joined keys.
                    List list = kotlin.collections.CollectionsKt.listOf(new String[]{topKey, kotlin.text.StringsKt.replace(topKey + "_" + lowerParentName, " ", "_", false),
                            kotlin.text.StringsKt.replace(topKey + "_" + lowerParentName + "_" + lowerChildName, " ", "_", false)});
                    if (SessionCache.hasModule(Module.CRM)) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "categories");
                        kotlin.jvm.functions.Function0<Object> categoryViewEvent = new CategoryViewEvent(list);
                        if (SessionCache.hasModule(Module.CRM)) {
                            categoryViewEvent.invoke();
                        }
                        // Analytics gets the three display names from top to child, each null when
                        // its category is missing.
                        Analytics.INSTANCE.logCategoryChange(category2 != null ? category2.getDisplayName() : null, category != null ? category.getDisplayName() : null, category3 != null ? category3.getDisplayName() : null);
                    }
                    return;
                }
                return;
            }
            // Reached only for tab 0, which clears the filter even when none was set.
            unsectionedProductsFragment.getViewModel().setCategoryFilter(null);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Arguments come in the order owner, parentCategory, category. The field named category holds
     * the top level, and parentCategory is the level whose subcategories back these tabs.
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
