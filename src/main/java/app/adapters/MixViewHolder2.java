package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import tabs.CategoryTabsBinding;

import java.util.ArrayList;
import java.util.List;

public final class MixViewHolder2 extends RecyclerView.ViewHolder {
    public final CategoryTabsBinding binding;
    /**
     * Both adapters start null and nothing here assigns them.
     */
    public MixAdapter primaryMixAdapter;
    public MixAdapter secondaryMixAdapter;
    /**
     * Each holder gets its own empty list.
     */
    public final List<Mix> mixes = new ArrayList<>();

    public MixViewHolder2(CategoryTabsBinding categoryTabsBinding) {
        super(categoryTabsBinding.getRoot());
        this.binding = categoryTabsBinding;
    }
}
