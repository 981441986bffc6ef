/*
 * A process-wide cache of the current brand, brand CRM settings and market, held in static fields
 * and lazily restored from stored JSON through Gson. Each getter returns the cached object or
 * reads and parses it on first use; an empty stored value returns null without caching, so the
 * next call reads storage again, and a parse failure leaves the field null. Brand-dependent
 * queries such as the CRM module, module checks and the choice of web view activity all go through
 * getBrand, and loadMarket asks the API for the market only when neither the cache nor storage has
 * one.
 */
package app.impulse;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiHolder;
import app.core.CoreApplication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.crm.CRMWebViewActivity;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import java.util.Objects;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionCache {
    public static Market market = null;
    public static Brand brand = null;
    public static BrandCRM brandCRM = null;

    /**
     * Reads the brand JSON from the app's default shared preferences and keeps the parsed result
     * in the brand field; any exception from the context, the preferences or Gson yields null.
     */
    public static final Brand getBrand() {
        if (brand == null) {
            try {
                Context appContext = CoreApplication.getAppContext();
                // default shared preferences file of the app
                SharedPreferences preferences = appContext.getSharedPreferences(appContext.getPackageName()
                        + "_preferences", 0);
                String stored = preferences.getString("CURRENT_BRAND_V7", "");
                // An empty stored value returns null at once and leaves brand null, so it is read
                // again on the next call.
                if ((stored == null ? "" : stored).length() == 0) {
                    return null;
                } else {
                    Gson jp = new GsonBuilder().create();

                    String json = preferences.getString("CURRENT_BRAND_V7", "");
                    brand = jp.fromJson(json != null ? json : "", Brand.class);
                }
            } catch (Exception e) {
                brand = null;
            }
        }

        return brand;
    }

    /**
     * The same lazy pattern as getBrand, applied to the BrandCRM stored under "BRAND CRM".
     */
    public static final BrandCRM getBrandCRM() {
        if (brandCRM == null) {
            try {
                Context appContext = CoreApplication.getAppContext();
                // default shared preferences file of the app
                SharedPreferences preferences = appContext.getSharedPreferences(appContext.getPackageName()
                        + "_preferences", 0);
                String stored = preferences.getString("BRAND CRM", "");

                if ((stored == null ? "" : stored).length() == 0) {
                    return null;
                } else {
                    Gson jp = new GsonBuilder().create();

                    String json = preferences.getString("BRAND CRM", "");
                    brandCRM = jp.fromJson(json != null ? json : "", BrandCRM.class);
                }
            } catch (Exception e) {
                brandCRM = null;
            }
        }

        return brandCRM;
    }

    /**
     * Reads the market through the application's PreferencesStore instead of shared preferences; a
     * missing value or a failing parse returns null and leaves market unset.
     */
    public static final Market getMarket() {
        if (market == null) {
            try {
                PreferencesStore db = CoreApplication.getDatabase();

                if (db.getString("CURRENT_MARKET_V7").length() == 0) {
                    return null;
                } else {
                    String jp = db.getString("CURRENT_MARKET_V7");
                    Objects.requireNonNull(Market.Companion);
                    Intrinsics.checkNotNullParameter(jp, "jp");
                    market = new GsonBuilder().create().fromJson(jp, Market.class);
                }
            } catch (Exception e) {
                market = null;
            }
        }

        return market;
    }

    /**
     * Updates the cache first and then stores the brand as JSON under CURRENT_BRAND_V7 through
     * PreferencesStore, so later getBrand calls return val without reading storage while it is
     * non-null.
     */
    public static final void setBrand(Brand val) {
        brand = val;

        PreferencesStore db = CoreApplication.getDatabase();
        Gson jp = new GsonBuilder().create();
        db.setString("CURRENT_BRAND_V7", jp.toJson(val));
    }

    /**
     * Chooses the CRM screen: CRMWebViewActivity only when the brand's CRM module has a web view
     * config whose kind is not COMPLEMENT, and ClubOffersActivity for a missing brand, module or
     * config or a COMPLEMENT kind. Example: kind COMPLEMENT makes notComplement false and goes
     * straight to ClubOffersActivity.
     */
    public static final Class<?> getWebViewActivity() {
        CRMModule module = getCrmModule();
        boolean notComplement;
        if (module != null) {
            CRMWebViewConfig webViewConfig = module.getWebViewConfig();
            if (webViewConfig != null) {
                CRMWebViewKind kind = webViewConfig.getKind();
                notComplement = kind != CRMWebViewKind.COMPLEMENT;
            } else {
                notComplement = true;
            }
        } else {
            notComplement = true;
        }

        boolean useClubOffers;
        if (notComplement) {
            boolean hasWebView;
            checkWebView:
            {
                // The module is looked up again; getBrand returns the cached brand, so this
                // normally yields the same module as above.
                module = getCrmModule();
                if (module != null) {
                    if (module.getWebViewConfig() != null) {
                        hasWebView = true;
                        break checkWebView;
                    }
                }

                hasWebView = false;
            }

            if (hasWebView) {
                useClubOffers = false;
                return !useClubOffers ? CRMWebViewActivity.class : ClubOffersActivity.class;
            }
        }

        useClubOffers = true;
        return !useClubOffers ? CRMWebViewActivity.class : ClubOffersActivity.class;
    }

    public static final CRMModule getCrmModule() {
        Brand currentBrand = getBrand();
        return currentBrand != null ? currentBrand.getCrmModule() : null;
    }

    /**
     * True when a cached BrandCRM returns a non-null getActive() value or, when no BrandCRM is
     * available, when the current brand has a CRM module.
     */
    public static final boolean isCrmActive() {
        boolean active;
        check:
        {
            BrandCRM crm = getBrandCRM();
            Object value;
            if (crm != null) {
                value = crm.getActive();
            } else {
                Brand currentBrand = getBrand();
                value = currentBrand != null ? currentBrand.getCrmModule() : null;
            }

            if (value != null) {
                active = true;
                break check;
            }

            active = false;
        }

        return active;
    }

    /**
     * False when no brand is available; module must be non-null.
     */
    public static final boolean hasModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        Brand currentBrand = getBrand();
        return currentBrand != null ? currentBrand.hasModule(module) : false;
    }

    /**
     * Runs recoveredCallback at once when a market is cached or stored. Otherwise it fetches the
     * market for marketId and runs the callback only after a successful fetch, so on an API error
     * the callback is never called.
     */
    public static final void loadMarket(int marketId, final Function0<Unit> recoveredCallback) {
        Intrinsics.checkNotNullParameter(recoveredCallback, "recoveredCallback");
        if (getMarket() == null) {
            class MarketLoadCallback extends Lambda implements Function2 {
                @Override
                public Object invoke(Object marketValue, Object errorValue) {

                    String error = (String) errorValue;

                    Market market = (Market) marketValue;

                    // On success the market is cached and persisted, and its time zone, when
                    // present, becomes the JVM default (TimeZone.getTimeZone maps an unknown id to
                    // GMT); failures while persisting are swallowed and the callback still runs.
                    if (error == null) {
                        SessionCache.market = market;
                        try {
                            PreferencesStore db = CoreApplication.getDatabase();
                            Gson jp = new GsonBuilder().create();

                            db.setString("CURRENT_MARKET_V7", jp.toJson(market));
                            if (market != null) {
                                String timeZone = market.getTimeZone();
                                if (timeZone != null) {
                                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                                }
                            }
                        } catch (Exception e) {
                        }

                        recoveredCallback.invoke();
                    }
                    return Unit.INSTANCE;

                }

                MarketLoadCallback() {
                    super(2);
                }
            }

            ApiHolder.INSTANCE.getApi().fetchMarket(marketId, new MarketLoadCallback());
        } else {
            recoveredCallback.invoke();
        }

    }
}
