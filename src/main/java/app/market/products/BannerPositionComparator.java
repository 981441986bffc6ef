/*
 * Orders banners by ascending position using Kotlin's compareValues. Each argument is cast to
 * Banner, so comparing any other type throws ClassCastException.
 */
package app.market.products;

import com.caltanor.core.orders.model.Banner;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BannerPositionComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        Banner banner = (Banner) t;
        Banner banner2 = (Banner) t2;
        return ComparisonsKt.compareValues(banner.getPosition(), banner2.getPosition());
    }
}
