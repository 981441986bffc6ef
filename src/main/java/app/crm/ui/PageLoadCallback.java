/*
 * Runs when a scroll-triggered page load finishes, whether it succeeded or failed, as the
 * onComplete that OffersPaginationListener passes through loadOffers. It hides the bottom loading
 * indicator, redraws the grid, scrolls just past the point that triggered the load, and finally
 * clears isLoading.
 */
package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import databinding.BottomSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PageLoadCallback extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    public final int position;

    @Override
    public Object invoke() {
        BottomSheetBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SpinnerView) binding.loadingOffersIndicator).setVisibility(8);
        BottomSheetBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding1.offersRecyclerView).invalidate();
        // Example: a load triggered at position 18 scrolls to position 20.
        BottomSheetBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding2.offersRecyclerView).scrollToPosition(position + 2);
        // Cleared last, so OffersPaginationListener accepts the next load only after the scroll
        // has been requested.
        fragment.isLoading = false;
        return Unit.INSTANCE;
    }

    public PageLoadCallback(ClubOffersFragment fragment, int position) {
        super(0);
        this.fragment = fragment;
        this.position = position;
    }
}
