/*
 * Holds a category tabs binding, two MixAdapter slots and a Mix list for a caller to fill. The
 * adapters stay null and the list stays empty until then.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import app.itembinding.CategoryTabsBinding;

import java.util.ArrayList;
import java.util.List;

public final class MixViewHolder2 extends RecyclerView.ViewHolder {
    public final CategoryTabsBinding viewBinding;
    public MixAdapter gridAdapter;
    public MixAdapter listAdapter;
    public final List<Mix> items = new ArrayList<>();

    public MixViewHolder2(CategoryTabsBinding categoryTabsBinding) {
        super(categoryTabsBinding.getRoot());
        this.viewBinding = categoryTabsBinding;
    }
}
