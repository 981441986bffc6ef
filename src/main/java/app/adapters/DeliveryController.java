package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import pagerbinding.FlipbookItemBinding;

/**
 * Holder for one photo page of ProductPagerAdapter (brand_info_view_pager_item): the binding's root
 * is the page and photoImageView shows the photo.
 */
public final class DeliveryController extends RecyclerView.ViewHolder {
    public final FlipbookItemBinding binding;

    public DeliveryController(FlipbookItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
