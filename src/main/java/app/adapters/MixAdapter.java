/*
 * Adapts a list of mixes, where each row holds its own products RecyclerView. Rows are created as
 * MixViewHolder, and the inner list of each new holder gets a PagerSnapHelper. Each row is bound
 * by passing the holder's bind method the mix, one view pool shared across all rows, the current
 * display mode and the three click callbacks. The display mode can be replaced later through
 * onSelected and is read only at bind time.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MixItemBinding;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")

public final class MixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSelectionCallback {
    public final List<Mix> mixes;
    /**
     * Passed to every row's bind, so all inner lists can draw from one pool of recycled product
     * views.
     */
    public final RecyclerView.RecycledViewPool viewPool;
    public final boolean fixedWidth;

    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductClick;
    public final Function1<Product, Unit> onProductAction;
    public LayoutMode displayMode;

    /**
     * Each set bit in defaults replaces one argument with its fallback: 8 sets onMixClick to null,
     * 0x10 onProductClick, 0x20 onProductAction, and 0x40 sets fixedWidth to false. For example,
     * defaults 0x18 keeps only onProductAction among the callbacks.
     */
    public MixAdapter(final List<? extends Mix> mixes, final LayoutMode displayMode, final Category c, Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAction,
                      final boolean fixedWidth, final int defaults) {
        this(mixes, displayMode, c,
                (defaults & 8) != 0 ? null : onMixClick,
                (defaults & 0x10) != 0 ? null : onProductClick,
                (defaults & 0x20) != 0 ? null : onProductAction,
                (defaults & 0x40) != 0 ? false : fixedWidth);
    }

    /** Without fixedWidth, the items keep their own width. */
    public MixAdapter(final List<? extends Mix> mixes, final LayoutMode displayMode, final Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAction) {
        this(mixes, displayMode, category, onMixClick, onProductClick, onProductAction, false);
    }

    /**
     * Rejects a null mixes list, displayMode or category. The three callbacks may be null and are
     * stored as given, and a new pool is made for each adapter.
     */
    @SuppressWarnings("unchecked")
    public MixAdapter(final List<? extends Mix> mixes, final LayoutMode displayMode, final Category category, Function2<? super Mix, ? super Integer, Unit> onMixClick,
                      Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAction,
                      final boolean fixedWidth) {
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        Intrinsics.checkNotNullParameter(category, "category");

        this.mixes = (List<Mix>) mixes;
        this.displayMode = (LayoutMode) displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAction = (Function1<Product, Unit>) onProductAction;
        this.fixedWidth = fixedWidth;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Integer containerWidth = null;

        Intrinsics.checkNotNullParameter(parent, "parent");
        final MixItemBinding viewBinding = MixItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        if(this.fixedWidth) {
            // Each row then gets a third of the parent's measured width, truncated by integer
            // division. For example, 1080 gives 360 and 1000 gives 333. Without fixedWidth the
            // holder receives null.
            containerWidth = parent.getMeasuredWidth() / 3;
        }

        final MixViewHolder holder = new MixViewHolder(viewBinding, containerWidth);
        final RecyclerView rv = (RecyclerView) holder.getViewBinding().productsRecyclerView;
        // Runs only when a holder is created, so a recycled holder keeps the one snap helper it
        // already has. The helper makes the products list settle on a single item after scrolling.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(rv);

        return holder;
    }

    @Override
    public void onSelected(final LayoutMode displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return this.mixes.size();
    }

    @Override
    public long getItemId(final int index) {
        // Widens the mix's id to long.
        return (long)this.mixes.get(index).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Mix mix = this.mixes.get(index);

        // Holders of any other class are left unbound.
        if(holder instanceof MixViewHolder) {
            ((MixViewHolder) holder).bind(mix, viewPool, displayMode, onMixClick, onProductClick, onProductAction);
        }
    }
}
