/*
 * Offer source that loads no offers itself; instead it reports the stored CRM login state to the
 * caller as a CrmLoginInfo. Preferences are read from the application database once, when the
 * class initializes.
 */
package crm;

import app.core.CoreApplication;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import offers.OfferSource;
import offers.OfferSourceType;

public final class CrmOfferSource implements OfferSource {
    /**
     * Set by the static block. Static fields initialize in source order, so instance is built
     * before this is assigned, which works because the constructor does not read it.
     */
    public static PreferencesStore preferences;
    public static final CrmOfferSource instance = new CrmOfferSource();

    @Override // offers.OfferSource
    public boolean isAvailable() {
        return OfferSource.DefaultImpls.isAvailable();
    }

    static {
        PreferencesStore database;
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        database = CoreApplication.getDatabase();
        preferences = database;
    }

    public final CRMModule getCrmModule() {
        return SessionCache.getCrmModule();
    }

    @Override // offers.OfferSource
    public void loadOffers(String str, Integer num, Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, Unit> callback) {
        // The first two arguments are ignored, and the offer list and error are always null here.
        // The stored user name and login flag are read fresh on each call.
        callback.invoke(null, new CrmLoginInfo(preferences.getString("CRM_USER_NAME"), preferences.getBoolean("IS_CRM_LOGGED"), 0), null);
    }
}
