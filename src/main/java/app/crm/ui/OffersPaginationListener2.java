package app.crm.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;

import pagination.EndlessScrollListener;

/**
 * Loads the next page of club offers when the list asks for more items.
 *
 * @property activity Activity that owns pagination state and triggers the request.
 */
public final class OffersPaginationListener2 extends EndlessScrollListener {
   public final MercaCRMClubOffersActivity activity;

   public OffersPaginationListener2(MercaCRMClubOffersActivity activity, RecyclerView.LayoutManager layoutManager) {
      // The layout manager must be a GridLayoutManager. Any other type fails this cast.
      super(1, (GridLayoutManager) layoutManager);
      this.activity = activity;
   }

   @Override
   public void onLoadMore(int page) {
      MercaCRMClubOffersActivity offersActivity = this.activity;
      // The flag blocks overlapping requests, and the activity's own counter replaces the page
      // argument. Until the flag is cleared, no further page loads.
      if (!offersActivity.loading) {
         ++offersActivity.page;
         offersActivity.loading = true;
         offersActivity.loadOffers(offersActivity.page);
      }
   }

}
