package app.market.products;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps track of the currently selected carousel page for ViewPager2.
 */
public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final SectionedProductsFragment fragment;

    public BannerPageChangeCallback(SectionedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Updated on every selection, including changes made with setCurrentItem as well as
        // swipes.
        this.fragment.selectedIndex = position;
    }
}
