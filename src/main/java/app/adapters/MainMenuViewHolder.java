/*
 * Holds a main menu row's binding and the callback that is invoked with a MainMenuItem; the
 * binding's root field must be a CardView, since it is cast to one before being handed to
 * RecyclerView.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import app.menu.BottomSheetBinding;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_TYPE = 0;
  public final BottomSheetBinding binding;
  public final kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onMenuItemClick;
  public MainMenuViewHolder(BottomSheetBinding binding, kotlin.jvm.functions.Function1<? super MainMenuItem, kotlin.Unit> onMenuItemClick) {
    super(((CardView) binding.root));
    this.binding = binding;
    this.onMenuItemClick = (kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit>) onMenuItemClick;
  }
}
