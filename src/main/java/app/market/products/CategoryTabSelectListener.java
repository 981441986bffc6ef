/*
 * Responds to a top-level category tab being selected. It resolves the tab to a subcategory of the
 * parent category and stores it as the selected category in the fragment's view model. It then
 * sends CRM and analytics events, rebuilds the subcategory tabs and applies age rules.
 * subcategoryAt skips the same entries the tabs leave out, so positions line up for minors. The
 * age checks read the selection back from the view model after selectCategory. For an
 * adult-restricted category they ask for an age when the birth date is unknown, close the host
 * with a toast below 15, and reset the top category with a toast below 18.
 */
package app.market.products;

import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.Category;

import app.dialogs.AgeConfirmDialog;
import app.impulse.CategoryViewEvent;
import app.impulse.MixRepository;
import app.impulse.SessionCache;
import crm.Analytics;
import crm.ToastHolder;
import ui.styleables.CollectionThrowers;

import java.util.List;
import java.util.Locale;

import caltanor.fgl.com.supremo.R;

import unnamed.HtmlBuilder;

/**
 * Handles category tab selection from the tab layout
 */
public final class CategoryTabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * The tab position indexes into the parent's subcategory list as shown in the tabs, which
     * omit adult-restricted entries for users under 18 with a known birth date. A null parent or
     * list gives a null selection. Nothing happens when the
     * chosen id equals the selected id, so reselecting a tab repeats neither the analytics nor the
     * age checks.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        List<Category> subcategories;
        Category category;
        Integer id;
        if (tab != null) {
            Category category2 = this.category;
            UnsectionedProductsFragment unsectionedProductsFragment = this.owner;
            // category4 is the subcategory that gets selected; the lookup on the next lines
            // repeats it only to get an id to compare with the current selection, with null
            // standing for no subcategory.
            Category category4 = (category2 == null || (subcategories = category2.getSubcategories()) == null) ? null : subcategoryAt(subcategories, tab.getPosition());
            if (category2 == null || (subcategories = category2.getSubcategories()) == null || (category = subcategoryAt(subcategories, tab.getPosition())) == null) {
                id = null;
            } else {
                id = Integer.valueOf(category.getId());
            }
            Category selectedCategory = (Category) unsectionedProductsFragment.getViewModel().getSelectedCategory().getValue();
            // areEqual treats two nulls as equal, so a tab that resolves to nothing while nothing
            // is selected also does nothing.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(id, selectedCategory != null ? Integer.valueOf(selectedCategory.getId()) : null)) {
                unsectionedProductsFragment.getViewModel().selectCategory(category4);
                boolean restricted = false;
                String parentName;
                String parentKey;
                // The parent key is the name lowercased in the default locale with spaces turned
                // into underscores, e.g. "Frutas Frescas" becomes "frutas_frescas".
                if (category2 != null && (parentName = category2.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerParentName = parentName.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerParentName, "(this as java.lang.String).toLowerCase(locale)");
                    parentKey = kotlin.text.StringsKt.replace(lowerParentName, " ", "_", false);
                } else {
                    parentKey = null;
                }
                String childName;
                String lowerChildName;
                if (category4 != null && (childName = category4.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    lowerChildName = childName.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerChildName, "(this as java.lang.String).toLowerCase(locale)");
                } else {
                    lowerChildName = null;
                }
                // The event list holds the parent key and a parent_child key: parent "Bebidas"
                // with child "Sucos Naturais" gives ["bebidas", "bebidas_sucos_naturais"]. A null
                // name or key becomes the text "null" inside the joined key through string
                // concatenation, while a null parent key stays null as the first entry.
                List list = kotlin.collections.CollectionsKt.listOf(new String[]{parentKey, kotlin.text.StringsKt.replace(parentKey + "_" + lowerChildName, " ", "_", false)});
                // The CRM event and the analytics log both depend on the CRM module. Analytics
                // gets the parent and child display names, with no third level.
                if (SessionCache.hasModule(Module.CRM)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "categories");
                    kotlin.jvm.functions.Function0<Object> categoryViewEvent = new CategoryViewEvent(list);
                    if (SessionCache.hasModule(Module.CRM)) {
                        categoryViewEvent.invoke();
                    }
                    Analytics.INSTANCE.logCategoryChange(category2 != null ? category2.getDisplayName() : null, category4 != null ? category4.getDisplayName() : null, null);
                }
                // The subcategory tabs are rebuilt before any age check, so they change even when
                // the host is then closed or the top category is reset.
                unsectionedProductsFragment.showSubcategories(category4);
                Category categoryFilter2 = (Category) unsectionedProductsFragment.getViewModel().getSelectedCategory().getValue();
                if (categoryFilter2 != null) {
                    // A null selection or a null flag counts as not restricted.
                    Boolean adultRestricted = categoryFilter2.getAdultRestricted();
                    if (adultRestricted != null) {
                        restricted = adultRestricted;
                    }
                }
                if (restricted) {
                    UserProfile current = UserProfile.Companion.getCurrent();
                    // An unknown birth date asks for age confirmation: AgeConfirmListener gets the
                    // host and the restricted category, and AgeCancelListener gets the fragment,
                    // one for each choice.
                    if (current.getBirthDate() == null) {
                        androidx.fragment.app.FragmentActivity host = unsectionedProductsFragment.getHostOrNull();
                        if (host != null) {
                            new AgeConfirmDialog(host, new AgeConfirmListener(host, categoryFilter2, unsectionedProductsFragment), new AgeCancelListener(unsectionedProductsFragment)).show();
                        }
                    } else {
                        int age = current.getAge();
                        // Age 14 takes this branch, ages 15 to 17 take the next one, and 18 or
                        // over do nothing. Under 15, any current toast is replaced by a long
                        // warning, the mix cache is cleared and the host activity finishes.
                        if (age < 15) {
                            androidx.fragment.app.FragmentActivity host = unsectionedProductsFragment.getHostOrNull();
                            if (host != null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "context");
                                Toast toast = ToastHolder.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                                // ToastHolder keeps a single toast, so a new warning replaces the
                                // previous one instead of queuing behind it.
                                ToastHolder.toast = null;
                                Toast toast2 = Toast.makeText(host, host.getString(R.string.age_15_restriction_warning), 1);
                                ToastHolder.toast = toast2;
                                if (toast2 != null) {
                                    toast2.show();
                                }
                                MixRepository.INSTANCE.clearCache();
                                host.finish();
                            }
                        } else if (age < 18) {
                            androidx.fragment.app.FragmentActivity host = unsectionedProductsFragment.getHostOrNull();
                            if (host != null) {
                                // The message is a fixed Portuguese prefix, then the category
                                // display name (empty when missing), then a suffix stating the
                                // under-18 rule.
                                StringBuilder create = HtmlBuilder.start("A categoria ");
                                String displayName;
                                if (categoryFilter2 == null || (displayName = categoryFilter2.getDisplayName()) == null) {
                                    displayName = "";
                                }
                                String message = create.append(displayName)
                                        .append(" n\u00e3o \u00e9 permitida para menores de 18 anos").toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "context");
                                Toast toast = ToastHolder.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                                ToastHolder.toast = null;
                                Toast toast2 = Toast.makeText(host, message, 1);
                                ToastHolder.toast = toast2;
                                if (toast2 != null) {
                                    toast2.show();
                                }
                                // Resetting the top category to the default moves the minor away
                                // from the restricted category without closing the screen.
                                unsectionedProductsFragment.getViewModel().setTopCategory(Category.Companion.getDefault());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the entry at a visible position. Adult-restricted entries are skipped only when the
     * current user has a birth date and is under 18. Example: for [A, B restricted, C], position 1
     * gives C for such a minor and B for anyone else. A position past the visible count gives
     * null. Null entries are never skipped and count toward positions.
     */
    private static Category subcategoryAt(List<Category> subcategories, int position) {
        UserProfile current = UserProfile.Companion.getCurrent();
        boolean minor = current != null && current.getBirthDate() != null && current.getAge() < 18;
        int index = 0;
        for (Category sub : subcategories) {
            if (minor && sub != null && Boolean.TRUE.equals(sub.getAdultRestricted())) {
                continue;
            }
            if (index++ == position) {
                return sub;
            }
        }
        return null;
    }

    /**
     * Reselect and unselect events are ignored; all the work happens on selection.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * category is the parent whose subcategories back the tabs; the owner fragment supplies the
     * view model, the subcategory tabs and the host activity.
     */
    public CategoryTabSelectListener(Category category, UnsectionedProductsFragment unsectionedProductsFragment) {
        this.category = category;
        this.owner = unsectionedProductsFragment;
    }

    public final Category category;
    public final UnsectionedProductsFragment owner;
}
