/*
 * Requests the next page of club offers as the grid nears its end. EndlessScrollListener calls
 * onLoadMore, which advances the fragment's page counter, shows the spinner, marks the fragment as
 * loading and asks it to load offers. The LoadMoreCallback handed to loadOffers clears the loading
 * state afterwards.
 */
package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import pagination.EndlessScrollListener;

import databinding.BottomSheetBinding;

public final class PagingScrollListener extends EndlessScrollListener {
    public final ClubOffersFragment fragment;

    public PagingScrollListener(ClubOffersFragment clubOffersFragment, RecyclerView.LayoutManager layoutManager) {
        // The layout manager is cast to GridLayoutManager, so any other kind throws
        // ClassCastException.
        super(20, (GridLayoutManager) layoutManager);
        this.fragment = clubOffersFragment;
    }

    @Override // paging.EndlessScrollListener
    public void onLoadMore(int position) {
        // Calls made while a load is running are ignored, so the page advances only once per load.
        if (!this.fragment.isLoading) {
            // The page number rises before the request, for example from 1 to 2.
            this.fragment.page++;
            BottomSheetBinding bottomSheetBinding = this.fragment.binding;
            if (bottomSheetBinding != null) {
                ((SpinnerView) bottomSheetBinding.spinner).setVisibility(0);
                ClubOffersFragment clubOffersFragment = this.fragment;
                clubOffersFragment.isLoading = true;
                clubOffersFragment.loadOffers(false, new LoadMoreCallback(clubOffersFragment, position));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
