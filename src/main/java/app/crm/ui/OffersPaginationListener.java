/*
 * Requests the next page of club products when EndlessScrollListener reports that the grid needs
 * more items. Nothing happens while the fragment's isLoading flag is set. Otherwise it raises the
 * page number, shows the bottom loading indicator, sets isLoading and calls loadOffers with a
 * PageLoadCallback that clears the flag again.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.BottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import pagination.EndlessScrollListener;

public final class OffersPaginationListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    @Override
    public void onLoadMore(int position) {
        ClubOffersFragment owner = this.fragment;
        if (!owner.isLoading) {
            // page goes up before the request, so starting from page 1 the first scroll asks for
            // page 2.
            owner.page++;

            BottomSheetBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SpinnerView) binding.loadingOffersIndicator).setVisibility(0);
            ClubOffersFragment current = this.fragment;
            current.isLoading = true;
            current.loadOffers(false, new PageLoadCallback(current, position));
        }
    }

    public OffersPaginationListener(ClubOffersFragment fragment, RecyclerView.LayoutManager layoutManager) {
        // The cast throws ClassCastException unless the recycler uses a GridLayoutManager; 20 is
        // passed unchanged to EndlessScrollListener.
        super(20, (GridLayoutManager) layoutManager);
        this.fragment = fragment;
    }
}
