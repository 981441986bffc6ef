/*
 * Holds a flipbook page binding whose PhotoView, the zoomable image view from the PhotoView
 * library, serves as the row's root view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import app.flipbook.FlipbookItemBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final FlipbookItemBinding binding;

    public PhotoViewHolder(FlipbookItemBinding binding) {
        super((PhotoView)binding.photoView);
        this.binding = binding;
    }
}
