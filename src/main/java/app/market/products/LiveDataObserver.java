/*
 * Applies one of four kinds of view model updates to the products screen, chosen by the kind given
 * at construction. Kind 0 toggles the spinner and the list for a loading flag, 1 shows or
 * refreshes the product list, 2 switches between grid and linear layout, and any other value
 * reacts to a new top-level category. The category path shows or hides the tab layouts, colors
 * them, warns about bulk categories and sets loading on. It then either selects the first known
 * subcategory and runs CategoryTabsUpdater at once, or fetches categories from the API for the
 * current market. Every branch reads the fragment's binding and throws if it is unset, so updates
 * must arrive only after the view is bound.
 */
package app.market.products;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.views.SpinnerView;

import app.adapters.ItemSelectionCallback;
import app.adapters.LayoutMode;
import app.adapters.MixAdapter;
import app.api.ApiHolder;
import app.core.CoreApplication;
import app.databinding.CategoryTabsBinding;
import app.home.CategoryProductsCallback;
import app.home.HomeViewModel;
import app.impulse.CallbackClickListener;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import ui.styleables.CollectionThrowers;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.supremo.R;

/**
 * Observes view model state and updates the products screen
 */
public final class LiveDataObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged and so decides what obj must be: Boolean for 0, List for 1,
     * LayoutMode for 2 and Category otherwise. A mismatched value fails the cast.
     */
    public final int kind;
    public final UnsectionedProductsFragment owner;

    public LiveDataObserver(UnsectionedProductsFragment unsectionedProductsFragment, int kind) {
        this.kind = kind;
        this.owner = unsectionedProductsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            UnsectionedProductsFragment unsectionedProductsFragment = this.owner;
            Boolean isLoading = (Boolean) obj;
            int initialIndex = UnsectionedProductsFragment.INITIAL_INDEX;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsectionedProductsFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
            View hiddenView;
            // While loading, the spinner shows and the empty message and list are hidden. Once
            // loading ends, the list shows and only the spinner is hidden, leaving the empty
            // message to the list branch.
            if (isLoading.booleanValue()) {
                CategoryTabsBinding binding = unsectionedProductsFragment.binding;
                // Each binding read is null-checked, and a missing binding throws the
                // uninitialized-property exception instead of a NullPointerException.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SpinnerView) binding.spinner).setVisibility(0);
                binding = unsectionedProductsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.emptyMessage).setVisibility(8);
                binding = unsectionedProductsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hiddenView = (RecyclerView) binding.recyclerView;
            } else {
                CategoryTabsBinding binding = unsectionedProductsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(0);
                binding = unsectionedProductsFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hiddenView = (SpinnerView) binding.spinner;
            }
            hiddenView.setVisibility(8);
        } else if (kind != 1) {
            if (kind != 2) {
                UnsectionedProductsFragment unsectionedProductsFragment2 = this.owner;
                Category category3 = (Category) obj;
                int initialIndex = UnsectionedProductsFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsectionedProductsFragment2, "this$0");
                // A category with id -2 hides both the category and filter tab layouts. Any other
                // value, including null, shows the category tabs and leaves the filter tabs as
                // they are.
                if (category3 != null && category3.getId() == -2) {
                    CategoryTabsBinding binding = unsectionedProductsFragment2.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View categoriesTabLayout = (TabLayout) binding.categoriesTabLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoriesTabLayout, "binding.categoriesTabLayout");
                    categoriesTabLayout.setVisibility(8);
                    binding = unsectionedProductsFragment2.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View filtersTabLayout = (TabLayout) binding.filtersTabLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtersTabLayout, "binding.filtersTabLayout");
                    filtersTabLayout.setVisibility(8);
                } else {
                    CategoryTabsBinding binding = unsectionedProductsFragment2.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View categoriesTabLayout = (TabLayout) binding.categoriesTabLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoriesTabLayout, "binding.categoriesTabLayout");
                    categoriesTabLayout.setVisibility(0);
                }
                // The color must be a string Color.parseColor accepts, such as "#FF8800"; an
                // unparseable one throws IllegalArgumentException.
                if (category3 != null) {
                    String color = category3.getColor();
                    if (color != null) {
                        CategoryTabsBinding binding = unsectionedProductsFragment2.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TabLayout) binding.categoriesTabLayout).setBackgroundColor(Color.parseColor(color));
                    }
                }
                // The bulk warning checks the view model's top category, not obj. The warning is
                // shown as a dialog with a neutral OK button and is also passed to
                // CollectionThrowers.announce, whose exceptions are only printed. A finishing or
                // missing host skips both.
                Category topCategory = (Category) unsectionedProductsFragment2.getViewModel().getTopCategory().getValue();
                if (topCategory != null && topCategory.isBulk()) {
                    Activity activity = unsectionedProductsFragment2.getHostOrNull();
                    if (activity != null) {
                        String message2 = unsectionedProductsFragment2.getString(R.string.bulkWarning);
                        if (!activity.isFinishing()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                            builder.setTitle("Aviso");
                            builder.setMessage(message2);
                            builder.setNeutralButton(R.string.ok, new CallbackClickListener(null, 3));
                            builder.create().show();
                            try {
                                CollectionThrowers.announce(activity, message2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                HomeViewModel viewModel = unsectionedProductsFragment2.getViewModel();
                CategoryTabsUpdater updater = new CategoryTabsUpdater(category3, unsectionedProductsFragment2);
                // Loading is switched on before either path, and this branch never switches it off
                // itself.
                viewModel.getLoading().setValue(Boolean.TRUE);
                Category topCategory2 = (Category) viewModel.getTopCategory().getValue();
                Collection subcategories;
                // A top category that already has a non-empty subcategory list skips the network
                // call: for [Frutas, Legumes], Frutas is selected and the updater runs at once. A
                // null or empty list falls through to the fetch.
                boolean hasSubcategories = topCategory2 != null && (subcategories = topCategory2.getSubcategories()) != null
                        && !subcategories.isEmpty();
                if (hasSubcategories) {
                    List<Category> topSubcategories = topCategory2.getSubcategories();
                    viewModel.selectCategory(topSubcategories != null ? kotlin.collections.CollectionsKt.firstOrNull(topSubcategories) : null);
                    updater.invoke();
                    return;
                }
                Market market = null;
                // Loads the current market from the preferences when it is not cached yet
                loadMarket:
                {
                    // Same lazy market lookup as for banners: the cache comes first, otherwise the
                    // stored JSON is parsed into SessionCache.market. An empty stored value or a
                    // parse error leaves market null.
                    if (SessionCache.market == null) {
                        try {
                            CoreApplication instance = CoreApplication.INSTANCE;
                            PreferencesStore preferences = CoreApplication.getDatabase();
                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                break loadMarket;
                            }
                            Market.Companion companion = Market.Companion;
                            String json = preferences.getString("CURRENT_MARKET_V7");
                            Objects.requireNonNull(companion);
                            market = SessionCache.market = new com.google.gson.GsonBuilder().create().fromJson(json, Market.class);
                            break loadMarket;
                        } catch (Exception e) {
                            SessionCache.market = null;
                        }
                    }
                    market = SessionCache.market;
                }
                Object id;
                // A missing market or id falls back to 0, so the request carries the market id
                // "0"; a missing top category sends category id 0.
                if (market == null || (id = market.getId()) == null) {
                    id = 0;
                }
                // CategoryProductsCallback gets the top category, the view model and the updater
                // to handle the response.
                ApiHolder.INSTANCE.getApi().fetchCategories(id.toString(), topCategory2 != null ? topCategory2.getId() : 0,
                        new CategoryProductsCallback(topCategory2, viewModel, updater));
            } else {
                UnsectionedProductsFragment unsectionedProductsFragment3 = this.owner;
                LayoutMode layoutMode = (LayoutMode) obj;
                int initialIndex = UnsectionedProductsFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsectionedProductsFragment3, "this$0");
                // Without a host activity the layout manager is left as it is, but the adapter
                // below is still told the new mode.
                androidx.fragment.app.FragmentActivity activity2 = unsectionedProductsFragment3.getHostOrNull();
                if (activity2 != null) {
                    CategoryTabsBinding binding = unsectionedProductsFragment3.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutMode, "displayMode");
                    // GRID uses three columns; any other mode gives a vertical, non-reversed
                    // linear list.
                    recyclerView.setLayoutManager(layoutMode == LayoutMode.GRID ? new GridLayoutManager(activity2, 3) : new LinearLayoutManager(activity2, 1, false));
                }
                CategoryTabsBinding binding = unsectionedProductsFragment3.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
                ItemSelectionCallback itemSelectionCallback = null;
                // Only an adapter that implements ItemSelectionCallback is told the new mode; any
                // other adapter is left as it is.
                if (adapter instanceof ItemSelectionCallback) {
                    itemSelectionCallback = (ItemSelectionCallback) adapter;
                }
                if (itemSelectionCallback != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutMode, "displayMode");
                    itemSelectionCallback.onSelected(layoutMode);
                }
            }
        } else {
            UnsectionedProductsFragment unsectionedProductsFragment4 = this.owner;
            List list = (List) obj;
            int initialIndex = UnsectionedProductsFragment.INITIAL_INDEX;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsectionedProductsFragment4, "this$0");
            // An empty list only shows the empty message; the adapter is neither created nor
            // notified.
            if (list.isEmpty()) {
                CategoryTabsBinding binding = unsectionedProductsFragment4.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.emptyMessage).setVisibility(0);
                return;
            }
            CategoryTabsBinding binding = unsectionedProductsFragment4.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding.emptyMessage).setVisibility(8);
            binding = unsectionedProductsFragment4.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The first non-empty list creates a MixAdapter from the top category and layout mode
            // held in the view model, and checkNotNull throws if either is unset. Later lists only
            // call notifyDataSetChanged on the existing adapter and do not pass it the new list.
            if (((RecyclerView) binding.recyclerView).getAdapter() == null) {
                Object value2 = unsectionedProductsFragment4.getViewModel().getTopCategory().getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
                Category category4 = (Category) value2;
                Object value3 = unsectionedProductsFragment4.getViewModel().getLayoutMode().getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
                LayoutMode layoutMode2 = (LayoutMode) value3;
                // The adapter's callbacks open product details, add to cart and remove from cart
                // through the fragment. Stable ids are enabled before the adapter is attached,
                // because RecyclerView rejects that change once an adapter has observers.
                RecyclerView.Adapter<RecyclerView.ViewHolder> mixAdapter = new MixAdapter(list, layoutMode2, category4, new ProductDetailOpener(unsectionedProductsFragment4), new ProductCartAdder(unsectionedProductsFragment4), new ProductCartRemover(unsectionedProductsFragment4), false);
                mixAdapter.setHasStableIds(true);
                binding = unsectionedProductsFragment4.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setAdapter(mixAdapter);
                return;
            }
            binding = unsectionedProductsFragment4.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter2 = ((RecyclerView) binding.recyclerView).getAdapter();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        }
    }
}
