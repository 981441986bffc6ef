/*
 * Callback for a brand CRM request. On success it caches the returned CRM data in memory and in
 * the local database. It then always hands the activity and brand to BrandCrmUpdater on the UI
 * thread.
 */
package app.handlers;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.model.brand.Brand;

import app.brand.BrandCrmUpdater;
import app.core.CoreApplication;
import app.impulse.SessionCache;

public final class BrandCrmHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressActivity activity;
    public final Brand brand;

    public BrandCrmHandler(AddressActivity addressActivity, Brand brand) {
        super(2);
        this.activity = addressActivity;
        this.brand = brand;
    }

    @Override
    public Object invoke(Object responseArg, Object errorArg) {
        // Both conditions are required: no error string, and a non-null CRM inside a non-null
        // response. Otherwise the cached CRM is left as it was.
        if(((String)errorArg) == null && (((BrandCRMResponse)responseArg) == null ? null : ((BrandCRMResponse)responseArg).getBrandCRM()) != null) {
            SessionCache.brandCRM = ((BrandCRMResponse)responseArg).getBrandCRM();
            CoreApplication.getDatabase().setString("BRAND CRM", new com.google.gson.GsonBuilder().create().toJson(SessionCache.brandCRM));
        }
        // This runs on failure too, so the updater sees whichever CRM value SessionCache already
        // held.
        this.activity.runOnUiThread(new BrandCrmUpdater(this.activity, this.brand));
        return kotlin.Unit.INSTANCE;
    }
}
