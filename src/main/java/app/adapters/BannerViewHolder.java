/*
 * Holds a banner row's binding and the callback that is invoked with a Banner; the view handed to
 * RecyclerView is the binding's root.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Banner;

import app.layout.MixItemBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  public final MixItemBinding binding;
  public final kotlin.jvm.functions.Function1<Banner, kotlin.Unit> onBannerClick;

  public BannerViewHolder(MixItemBinding binding, kotlin.jvm.functions.Function1<? super Banner, kotlin.Unit> onBannerClick) {
    super(binding.getRoot());
    this.binding = binding;
    // The unchecked cast narrows the wildcard type, which holds because the function only receives
    // banners.
    this.onBannerClick = (kotlin.jvm.functions.Function1<Banner, kotlin.Unit>) onBannerClick;
  }
}
