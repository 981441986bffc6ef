package app.brand;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;

/**
 * Posted to the UI thread once the brand CRM has been looked up (stored or not): the address
 * screen then sets itself up for the brand.
 */
public final class BrandCrmUpdater implements Runnable {
    public final AddressActivity activity;
    public final Brand brand;

    public BrandCrmUpdater(AddressActivity activity, Brand brand) {
        this.activity = activity;
        this.brand = brand;
    }

    @Override
    public void run() {
        this.activity.setupBrand(this.brand);
    }
}
