package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.OrderPaymentBinding;
import app.market.products.SectionedProductsFragment;

/**
 * One auto-scroll step of the banner pager: moves to the banner after the selected one, wrapping
 * to the first after the last. Nothing happens once the fragment's view is gone.
 */
public final class AutoScrollRunnable implements Runnable {
    public final SectionedProductsFragment fragment;

    public AutoScrollRunnable(SectionedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SectionedProductsFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        OrderPaymentBinding binding = fragment.binding;
        ViewPager2 pager = binding.bannerPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        pager.setCurrentItem((fragment.selectedIndex + 1) % adapter.getItemCount(), true);
    }
}
