/*
 * Answers offer requests from stored preferences, not the network: loadOffers reads the CRM user
 * name and logged-in flag from the shared PreferencesStore and calls the callback right away, on
 * the caller's thread.
 */
package crm;

import app.core.CoreApplication;
import app.impulse.PreferencesStore;
import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSource;
import offers.OfferSourceType;

import java.util.List;

/** Offer source that always returns the stored CRM login as a successful result */
public final class CachedCrmOffers implements OfferSource {
    public static final CachedCrmOffers instance = new CachedCrmOffers();
    /**
     * Read once when the class loads; it is public and not final, so any value assigned later is
     * the one that later loadOffers calls read.
     */
    public static PreferencesStore crmSettings = CoreApplication.getDatabase();

    /**
     * Ignores userCpf and pageNumber; the callback gets a null offer list, a CrmLoginInfo built
     * from the two stored keys and the constant 1, and a null error.
     */
    @Override
    public void loadOffers(String userCpf, Integer pageNumber, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        callback.invoke(null, new CrmLoginInfo(crmSettings.getString("CRM_USER_NAME"), crmSettings.getBoolean("IS_CRM_LOGGED"), 1), null);
    }

    @Override
    public boolean isAvailable() {
        return OfferSource.DefaultImpls.isAvailable();
    }
}
