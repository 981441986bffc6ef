/*
 * Completion step that runs after a further page of club offers has loaded. PagingScrollListener
 * creates it with the scroll position that triggered the load. invoke hides the spinner, redraws
 * the list, scrolls two items past that position, and clears the fragment's isLoading flag so the
 * next page can be requested.
 */
package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import databinding.BottomSheetBinding;

import kotlin.Unit;

public final class LoadMoreCallback extends Lambda implements Function0 {
    public final ClubOffersFragment fragment;
    public final int position;

    public LoadMoreCallback(ClubOffersFragment clubOffersFragment, int i) {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
        this.fragment = clubOffersFragment;
        this.position = i;
    }

    @Override // je.a
    public Object invoke() {
        // Each view step rereads fragment.binding; if it is unset the call throws and isLoading
        // stays true.
        BottomSheetBinding bottomSheetBinding = this.fragment.binding;
        // The spinner is hidden with 8, which is View.GONE, so it also gives up its layout space.
        if (bottomSheetBinding != null) {
            ((SpinnerView) bottomSheetBinding.spinner).setVisibility(8);
            BottomSheetBinding bottomSheetBinding2 = this.fragment.binding;
            if (bottomSheetBinding2 != null) {
                ((RecyclerView) bottomSheetBinding2.recyclerView).invalidate();
                // The scroll below targets position plus two: a load triggered at 18 scrolls to
                // 20.
                BottomSheetBinding bottomSheetBinding3 = this.fragment.binding;
                if (bottomSheetBinding3 != null) {
                    ((RecyclerView) bottomSheetBinding3.recyclerView).scrollToPosition(this.position + 2);
                    // Cleared last, so the listener cannot start another load before the list has
                    // been updated.
                    this.fragment.isLoading = false;
                    return Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
