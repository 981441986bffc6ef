/*
 * A RecyclerView holder that wraps a section header binding, whose title FeedAdapter sets to the
 * category's display name.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.SectionItemHeaderBinding;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final SectionItemHeaderBinding binding;

    public SectionHeaderViewHolder(SectionItemHeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
