/*
 * Feeds a RecyclerView of ProductSectionedAdapterItem rows. Each row's fields pick one of three
 * layouts: a section header, a nested mix row, or a sponsored block. The sponsored block has two
 * paged carousels and shows one of them. onCreateViewHolder inflates a holder for the view type
 * that getItemViewType returns, and onBindViewHolder fills it. The adapter also passes the click
 * callbacks and a shared view pool down to nested lists. displayMode is shared state: onSelected
 * writes it and every later bind reads it, so rows already on screen keep their old mode until
 * they are bound again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.SectionItemHeaderBinding;
import app.binding.ProductItemBinding;
import app.itembinding.CategoryTabsBinding;
import androidx.viewbinding.ViewBindings;
import app.utils.ScreenUtils;
import databinding.MixItemBinding;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.supremo.R;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                                    implements ItemSelectionCallback {

    /**
     * The pool is created once per adapter and handed to every MixViewHolder bind, so nested lists
     * in different rows draw from one set of recycled views.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final List<ProductSectionedAdapterItem> items;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick, onRemoveClick;
    public LayoutMode displayMode;

    public FeedAdapter(
            List<ProductSectionedAdapterItem> items,
            LayoutMode displayMode,
            Function2<? super Mix, ? super Integer, Unit> onMixClick,
            Function1<? super Product, Unit> onProductClick,
            Function1<? super Product, Unit> onRemoveClick
    ) {
        super();

        this.items = items;
        this.displayMode = displayMode;
        // These unchecked casts narrow the wildcard parameter types to the field types. The
        // callbacks are never invoked in this class, only handed on to holders and nested
        // adapters.
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onRemoveClick = (Function1<Product, Unit>) onRemoveClick;

        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemViewType(int position) {
        ProductSectionedAdapterItem adapterItem = this.items.get(position);
        // Category takes precedence over sponsoredMixes. For example, a row with both set is a
        // header (1), and a row with neither set gets 3. onCreateViewHolder has no case for 3, so
        // its default branch builds a MixViewHolder.
        return adapterItem.category != null ? 1 :
                            adapterItem.sponsoredMixes != null ? 4 : 3;
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's int hashCode widened to long, so two equal items report the same
        // id.
        return this.items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Throws at once if the framework passes a null holder.
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        List<Mix> sponsoredMixes;
        ProductSectionedAdapterItem adapterItem = this.items.get(position);

        // The branch is chosen by the holder's class, not by the view type. For a header whose
        // category is null, the recycled views keep whatever they showed before.
        if (holder instanceof SectionHeaderViewHolder) {
            Category childCategory = adapterItem.category;
            if (childCategory != null) {
                SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;

                viewHolder.binding.title.setText(childCategory.getDisplayName());
                viewHolder.binding.title.setVisibility(View.VISIBLE);
            }
        }
        else if (holder instanceof MixViewHolder) {
            Mix mix = adapterItem.mix;
            // If the row's mix is null, nothing is bound and the holder keeps its previous
            // content.
            if (mix != null) {
                ((MixViewHolder) holder).bind(
                        mix,
                        this.recycledViewPool,
                        this.displayMode, this.onMixClick,
                        this.onProductClick,
                        this.onRemoveClick
                );
            }
        }
        else if (holder instanceof MixViewHolder2 &&
                (sponsoredMixes = adapterItem.sponsoredMixes) != null
        ) {
            // This holder's items list is the same list object given to both nested MixAdapters
            // when they are built. Clearing and refilling it in place changes their data without
            // creating new adapters.
            MixViewHolder2 sponsoredViewHolder = (MixViewHolder2) holder;
            LayoutMode mode = this.displayMode;
            LayoutMode gridMode = LayoutMode.GRID;
            LayoutMode listMode = LayoutMode.LIST;
            // Throws if displayMode is null.
            Intrinsics.checkParameterIsNotNull(mode, "displayMode");

            sponsoredViewHolder.items.clear();

            // Every sponsored product is shown as a mix of its own
            List<Mix> productMixes = new ArrayList<>();
            // This flattens every product of every sponsored mix into one list. For example, two
            // mixes with 3 and 4 products give 7 single-product mixes, each carrying its product's
            // id.
            for (Mix mix : sponsoredMixes) {
                Iterable<Product> products = mix.getProducts();
                // The capacity is the collection's size, or 10 when products is an Iterable that
                // is not a Collection.
                List<Mix> singleProductMixes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                for (Product product : products) {
                    singleProductMixes.add(new Mix(product.getId(), CollectionsKt.listOf(product)));
                }
                CollectionsKt.addAll(productMixes, singleProductMixes);
            }
            sponsoredViewHolder.items.addAll(productMixes);

            // The nested adapters and their pagers are set up only on the first bind of this
            // holder. Later binds reuse them and only refresh counts, visibility and height.
            if (sponsoredViewHolder.gridAdapter == null) {
                RecyclerView gridViewPager = (RecyclerView) sponsoredViewHolder.viewBinding.gridViewPager;
                Category category = Category.Companion.empty();
                MixAdapter gridAdapter = new MixAdapter(
                        sponsoredViewHolder.items,
                        gridMode,
                        category,
                        this.onMixClick,
                        this.onProductClick,
                        this.onRemoveClick,
                        true
                );
                // Removing the item animator stops change animations when the shared list is
                // refilled and notified.
                gridViewPager.setItemAnimator(null);
                sponsoredViewHolder.gridAdapter = gridAdapter;
                gridViewPager.setAdapter(gridAdapter);
                // A span of 2 with orientation 0 (horizontal, not reversed) lays items out in two
                // rows that scroll sideways. A page of 6 is three columns of two.
                gridViewPager.setLayoutManager(new GridLayoutManager(gridViewPager.getContext(), 2, 0, false));
                gridViewPager.setNestedScrollingEnabled(false);
                gridViewPager.setHasFixedSize(true);

                AnyViewIndicator gridIndicator =
                        (AnyViewIndicator) sponsoredViewHolder.viewBinding.gridCircleIndicator;
                Intrinsics.checkExpressionValueIsNotNull(
                        gridIndicator, "this@SponsoredMixesViewH\u2026nding.gridCircleIndicator");
                // The page count is the ceiling of items / 6. For example, 13 items give 3 pages
                // and 6 items give 1.
                gridIndicator.setItemCount((int) Math.ceil((double) sponsoredViewHolder.items.size() / 6));
                gridIndicator.setCurrentPosition(0);
                // The snap helper stops scrolling on 6-item page boundaries, and the listener
                // moves the indicator to match the page reached.
                new com.kingfisher.easyviewindicator.GridPagerSnapHelper(6).attachToRecyclerView(gridViewPager);
                gridViewPager.addOnScrollListener(new SixPageIndicatorScrollListener(6, gridIndicator));
            }

            // This is set up like the grid pager, but with LIST mode, pages of 2 items and false
            // as the last adapter argument.
            if (sponsoredViewHolder.listAdapter == null) {
                RecyclerView listViewPager = (RecyclerView) sponsoredViewHolder.viewBinding.listViewPager;
                Category category = Category.Companion.empty();
                sponsoredViewHolder.listAdapter = new MixAdapter(
                        sponsoredViewHolder.items,
                        listMode,
                        category,
                        this.onMixClick,
                        this.onProductClick,
                        this.onRemoveClick,
                        false
                );
                listViewPager.setItemAnimator(null);
                listViewPager.setAdapter(sponsoredViewHolder.listAdapter);
                listViewPager.setLayoutManager(new GridLayoutManager(listViewPager.getContext(), 2, 0, false));
                listViewPager.setNestedScrollingEnabled(false);
                listViewPager.setHasFixedSize(true);

                AnyViewIndicator listIndicator =
                        (AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator;
                Intrinsics.checkExpressionValueIsNotNull(
                        listIndicator, "this@SponsoredMixesViewH\u2026nding.listCircleIndicator");
                // The page count is the ceiling of items / 2. For example, 5 items give 3 pages.
                listIndicator.setItemCount((int) Math.ceil((double) sponsoredViewHolder.items.size() / 2));
                listIndicator.setCurrentPosition(0);
                new com.kingfisher.easyviewindicator.GridPagerSnapHelper(2).attachToRecyclerView(listViewPager);
                listViewPager.addOnScrollListener(new TwoPageIndicatorScrollListener(2, listIndicator));
            }

            ((AnyViewIndicator) sponsoredViewHolder.viewBinding.gridCircleIndicator).setItemCount((int) Math.ceil((double) sponsoredViewHolder.items.size() / 6));
            ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setItemCount((int) Math.ceil((double) sponsoredViewHolder.items.size() / 2));

            // Only the pager and indicator for the current mode stay visible, and the other pair
            // is set GONE. Only the visible adapter is notified of the refilled items.
            RecyclerView listViewPager = (RecyclerView) sponsoredViewHolder.viewBinding.listViewPager;
            RecyclerView.Adapter<?> visibleAdapter;
            // The comparison is by reference, which is enough because the modes are enum
            // constants.
            if (mode == gridMode) {
                listViewPager.setVisibility(View.GONE);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
                ((RecyclerView) sponsoredViewHolder.viewBinding.gridViewPager).setVisibility(View.VISIBLE);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.gridCircleIndicator).setVisibility(View.VISIBLE);
                visibleAdapter = sponsoredViewHolder.gridAdapter;
                if (visibleAdapter != null) {
                    visibleAdapter.notifyDataSetChanged();
                }
            }
            else {
                listViewPager.setVisibility(View.VISIBLE);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setVisibility(View.VISIBLE);
                ((RecyclerView) sponsoredViewHolder.viewBinding.gridViewPager).setVisibility(View.GONE);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.gridCircleIndicator).setVisibility(View.GONE);
                visibleAdapter = sponsoredViewHolder.listAdapter;
                if (visibleAdapter != null) {
                    visibleAdapter.notifyDataSetChanged();
                }
            }

            // A single page needs no indicator
            if (sponsoredViewHolder.items.size() <= 6 && mode == gridMode) {
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.gridCircleIndicator).setVisibility(View.GONE);
            }
            // In list mode, 2 or fewer items fit on one page, so the list indicator is hidden.
            if (sponsoredViewHolder.items.size() <= 2 && mode == listMode) {
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
            }

            // In grid mode the block is 230dp tall for exactly one item and 390dp otherwise. For
            // example, 1 item gives 230dp and 7 items give 390dp, converted to pixels for this
            // screen.
            if (sponsoredViewHolder.items.size() == 1 && mode == gridMode) {
                ViewGroup.LayoutParams layoutParams = sponsoredViewHolder.viewBinding.getRoot().getLayoutParams();
                Context context = sponsoredViewHolder.viewBinding.getRoot().getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "viewBinding.root.context");
                layoutParams.height = ScreenUtils.dpToPx(230, context);
            }
            else if (mode == gridMode) {
                ViewGroup.LayoutParams layoutParams = sponsoredViewHolder.viewBinding.getRoot().getLayoutParams();
                Context context = sponsoredViewHolder.viewBinding.getRoot().getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "viewBinding.root.context");
                layoutParams.height = ScreenUtils.dpToPx(390, context);
            }

            // List mode uses the same 230dp and 390dp heights. It also sets the list indicator
            // again: hidden for one item, otherwise visible only when there are more than 2 items.
            if (sponsoredViewHolder.items.size() == 1 && mode == listMode) {
                ViewGroup.LayoutParams layoutParams = sponsoredViewHolder.viewBinding.getRoot().getLayoutParams();
                Context context = sponsoredViewHolder.viewBinding.getRoot().getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "viewBinding.root.context");
                layoutParams.height = ScreenUtils.dpToPx(230, context);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setVisibility(View.GONE);
            }
            else if (mode == listMode) {
                ViewGroup.LayoutParams layoutParams = sponsoredViewHolder.viewBinding.getRoot().getLayoutParams();
                Context context = sponsoredViewHolder.viewBinding.getRoot().getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "viewBinding.root.context");
                layoutParams.height = ScreenUtils.dpToPx(390, context);
                ((AnyViewIndicator) sponsoredViewHolder.viewBinding.listCircleIndicator).setVisibility(
                        sponsoredViewHolder.items.size() > 2 ? View.VISIBLE : View.GONE);
            }

            // Changing layoutParams.height alone does not trigger a new layout, so the height
            // changes above take effect only after this request.
            sponsoredViewHolder.viewBinding.getRoot().requestLayout();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        final RecyclerView.ViewHolder holder;

        // These cases must match the values getItemViewType returns. An unmatched type falls to
        // the default branch.
        switch (viewType) {
            case 1: {

                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.section_item_header,
                        parent,
                        false
                );
                // Throws NullPointerException with the message "rootView" if inflation returned
                // null.
                Objects.requireNonNull(view, "rootView");
                TextView titleView = (TextView) view;

                // The inflated TextView serves as both the binding's root and its title.
                holder = new SectionHeaderViewHolder(new SectionItemHeaderBinding(titleView, titleView));

            }
            break;
            case 2: {

                // In mask 8, neither bit 2 nor bit 4 is set, and those are the bits
                // ProductItemViewHolder checks. Both callbacks are therefore kept, and cardWidth
                // is passed as null.
                holder = new ProductItemViewHolder(
                        ProductItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        ), this.onProductClick, this.onRemoveClick, null, 8
                );
            }
            break;
            case 4: {

                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.product_sponsored_recycler_item,
                        parent,
                        false
                );

                // Id of the view being looked up, reported if it is missing
                int missingId = R.id.gridCircleIndicator;
                AnyViewIndicator gridCircleIndicator =
                        (AnyViewIndicator) ViewBindings.findChildViewById(view, R.id.gridCircleIndicator);
                // The required children are looked up in a fixed order, and each success advances
                // missingId to the next id. For example, if gridViewPager is absent, the exception
                // names gridViewPager.
                if (gridCircleIndicator != null) {
                    missingId = R.id.gridCircleIndicatorContainer;
                    LinearLayout gridIndicatorContainer =
                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.gridCircleIndicatorContainer);
                    if (gridIndicatorContainer != null) {
                        missingId = R.id.gridViewPager;
                        RecyclerView gridViewPager =
                                (RecyclerView) ViewBindings.findChildViewById(view, R.id.gridViewPager);
                        if (gridViewPager != null) {
                            missingId = R.id.listCircleIndicator;
                            AnyViewIndicator listCircleIndicator =
                                    (AnyViewIndicator) ViewBindings.findChildViewById(view, R.id.listCircleIndicator);
                            if (listCircleIndicator != null) {
                                missingId = R.id.listCircleIndicatorContainer;
                                LinearLayout listIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(
                                        view, R.id.listCircleIndicatorContainer);
                                if (listIndicatorContainer != null) {
                                    missingId = R.id.listViewPager;
                                    RecyclerView listViewPager =
                                            (RecyclerView) ViewBindings.findChildViewById(view, R.id.listViewPager);
                                    if (listViewPager != null) {
                                        CategoryTabsBinding binding = new CategoryTabsBinding(
                                                (ConstraintLayout) view,
                                                gridCircleIndicator,
                                                gridIndicatorContainer,
                                                gridViewPager,
                                                listCircleIndicator,
                                                listIndicatorContainer,
                                                listViewPager
                                        );
                                        // This returns directly once all six children are found,
                                        // bypassing the holder variable and the break.
                                        return new MixViewHolder2(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup failed. getResourceName returns the full
                // package:type/entry name of the first missing id, which is appended to the
                // exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Builds a MixViewHolder for type 3 and any other type not matched above, passing
                // null as its second argument.
                MixViewHolder viewHolder = new MixViewHolder(
                        MixItemBinding.inflate(
                                LayoutInflater.from(parent.getContext()),
                                parent,
                                false
                        ), null);

                holder = viewHolder;

                RecyclerView recyclerView = (RecyclerView) viewHolder.getViewBinding().recyclerView;

                // A PagerSnapHelper makes the nested list stop with one item centred after each
                // fling.
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
            }
        }

        return holder;
    }

    @Override
    public void onSelected(LayoutMode layoutMode) {
        // This only stores the mode. No notify call is made, so rows already bound keep their
        // layout until they are bound again.
        this.displayMode = layoutMode;
    }
}
