/*
 * Handles the result of a brand load given as (brand, error message). Only when the message is
 * null does it cache the brand in SessionCache and then start loading the market for the captured
 * section id, handing $onDone on to that load.
 */
package app.impulse;

import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandLoadCallback extends Lambda<Unit> implements Function2<Brand, String, Unit> {
    public final int $sectionId;
    public final Function0<Unit> $onDone;

    public BrandLoadCallback(int i, Function0<Unit> function0) {
        super(2);
        this.$sectionId = i;
        this.$onDone = function0;
    }

    @Override
    public Unit invoke(Brand o, String o1) {
        Brand brand = (Brand) o;
        if ((String) o1 == null) {
            SessionCache.setBrand(brand);
            SessionCache.loadMarket(this.$sectionId, this.$onDone);
        }
        return Unit.INSTANCE;
    }
}
