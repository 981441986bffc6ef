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
public final class CategoryTabSelectListener implements TabLayout.d {
    /**
     * The tab position indexes straight into the parent's subcategory list, so tab order must
     * match that list. A null parent or list gives a null selection. Nothing happens when the
     * chosen id equals the selected id, so reselecting a tab repeats neither the analytics nor the
     * age checks.
     */
    @Override
    public void c(TabLayout.f tab) {
        List<Category> subcategories;
        Category category;
        Integer id;
        if (tab != null) {
            Category category2 = this.category;
            UnsectionedProductsFragment unsectionedProductsFragment = this.owner;
            Category category4 = (category2 == null || (subcategories = category2.getSubcategories()) == null) ? null : subcategories.get(tab.d);
            if (category2 == null || (subcategories = category2.getSubcategories()) == null || (category = subcategories.get(tab.d)) == null) {
                id = null;
            } else {
                id = Integer.valueOf(category.getId());
            }
            Category selectedCategory = (Category) unsectionedProductsFragment.getViewModel().getSelectedCategory().d();
            if (!g2.a.a(id, selectedCategory != null ? Integer.valueOf(selectedCategory.getId()) : null)) {
                unsectionedProductsFragment.getViewModel().selectCategory(category4);
                boolean restricted = false;
                String parentName;
                String parentKey;
                // Analytics keys come from names lowercased in the default locale. The second key
                // joins the parent key and the child name with an underscore. A null name is
                // concatenated as the text "null".
                if (category2 != null && (parentName = category2.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    g2.a.d(locale, "getDefault()");
                    String lowerParentName = parentName.toLowerCase(locale);
                    g2.a.d(lowerParentName, "(this as java.lang.String).toLowerCase(locale)");
                    parentKey = se.i_2.y(lowerParentName, " ", "_", false, 4);
                } else {
                    parentKey = null;
                }
                String childName;
                String lowerChildName;
                if (category4 != null && (childName = category4.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    g2.a.d(locale, "getDefault()");
                    lowerChildName = childName.toLowerCase(locale);
                    g2.a.d(lowerChildName, "(this as java.lang.String).toLowerCase(locale)");
                } else {
                    lowerChildName = null;
                }
                List list = CollectionThrowers.listOf(new String[]{parentKey, se.i_2.y(parentKey + "_" + lowerChildName, " ", "_", false, 4)});
                // The category view event and logCategoryChange are sent only when the CRM module
                // is enabled.
                if (SessionCache.hasModule(Module.CRM)) {
                    g2.a.h(list, "categories");
                    je.a<zd.n_2> categoryViewEvent = new CategoryViewEvent(list);
                    if (SessionCache.hasModule(Module.CRM)) {
                        categoryViewEvent.b();
                    }
                    Analytics.INSTANCE.logCategoryChange(category2 != null ? category2.getDisplayName() : null, category4 != null ? category4.getDisplayName() : null, null);
                }
                unsectionedProductsFragment.showSubcategories(category4);
                // The age check reads the selected category back from the view model. It runs only
                // when that category's adultRestricted flag is true, and a null flag counts as
                // false.
                Category categoryFilter2 = (Category) unsectionedProductsFragment.getViewModel().getSelectedCategory().d();
                if (categoryFilter2 != null) {
                    Boolean adultRestricted = categoryFilter2.getAdultRestricted();
                    if (adultRestricted != null) {
                        restricted = adultRestricted;
                    }
                }
                if (restricted) {
                    UserProfile current = UserProfile.Companion.getCurrent();
                    // With no birth date, the age confirmation dialog is shown and its listeners
                    // decide what happens.
                    if (current.getBirthDate() == null) {
                        y0.f host = unsectionedProductsFragment.getHostOrNull();
                        if (host != null) {
                            new AgeConfirmDialog(host, new AgeConfirmListener(host, categoryFilter2, unsectionedProductsFragment), new AgeCancelListener(unsectionedProductsFragment)).show();
                        }
                    } else {
                        int age = current.getAge();
                        // Under 15, a warning toast is shown, the mix cache is cleared and the
                        // host activity is finished. From 15 to 17, a toast names the category and
                        // the top category resets to the default. At 18 and over, nothing more
                        // happens.
                        if (age < 15) {
                            y0.f host = unsectionedProductsFragment.getHostOrNull();
                            if (host != null) {
                                g2.a.h(host, "context");
                                // Any earlier shared toast is cancelled first, so messages replace
                                // each other instead of queueing. Duration 1 is Toast.LENGTH_LONG.
                                Toast toast = ToastHolder.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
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
                            y0.f host = unsectionedProductsFragment.getHostOrNull();
                            if (host != null) {
                                StringBuilder create = HtmlBuilder.create("A categoria ");
                                String displayName;
                                if (categoryFilter2 == null || (displayName = categoryFilter2.getDisplayName()) == null) {
                                    displayName = "";
                                }
                                String message = create.append(displayName)
                                        .append(" n\u00e3o \u00e9 permitida para menores de 18 anos").toString();
                                g2.a.h(host, "context");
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
                                unsectionedProductsFragment.getViewModel().setTopCategory(Category.Companion.getDefault());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(TabLayout.f tab) {
    }

    @Override
    public void b(TabLayout.f tab) {
    }

    public CategoryTabSelectListener(Category category, UnsectionedProductsFragment unsectionedProductsFragment) {
        this.category = category;
        this.owner = unsectionedProductsFragment;
    }

    public final Category category;
    public final UnsectionedProductsFragment owner;
}
