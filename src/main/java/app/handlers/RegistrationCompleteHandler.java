/*
 * Runs when registration finishes on the information screen. It resolves the current market, logs
 * the completed sign-up to AppsFlyer, Facebook and the generic analytics log with the market name,
 * then opens OrderFinalizationActivity. The market comes from SessionCache when it is set.
 * Otherwise it is parsed with Gson from the JSON stored under CURRENT_MARKET_V7 and cached for
 * later calls.
 */
package app.handlers;

import android.content.Intent;

import app.core.CoreApplication;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.Market;
import crm.Analytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * Finalizacao do registro
 */
public final class RegistrationCompleteHandler extends Lambda implements Function0 {
	public RegistrationCompleteHandler(InformationActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		Analytics analytics = Analytics.INSTANCE;
		Market market;
		// Usa o mercado em cache ou carrega o mercado salvo nas preferencias
		lookup: {
			if (SessionCache.market == null) {
				try {
					PreferencesStore preferences = CoreApplication.getDatabase();
					if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
						market = null;
						break lookup;
					}
					String string = preferences.getString("CURRENT_MARKET_V7");
					market = new GsonBuilder().create().fromJson(string, Market.class);
					SessionCache.market = market;
					break lookup;
				} catch (Exception e) {
					SessionCache.market = null;
				}
			}
			market = SessionCache.market;
		}
		String marketName;
		// A missing market and a market with a null name both log an empty string as Mercado, so
		// the events are still sent.
		if (market == null || (marketName = market.getName()) == null) {
			marketName = ""; }

		// params feed the generic sign_up event and fbParams the Facebook event; both record the
		// method as phone, while the AppsFlyer event carries only the platform and the market.
		Map params = kotlin.collections.MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("sign_up_method", "telefone"),
				new Pair<>("Mercado", marketName));
		Map fbParams = kotlin.collections.MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("fb_registration_method", "telefone"),
				new Pair<>("Mercado", marketName));
		analytics.logAppsFlyerEvent(this.activity, "af_complete_registration",
				kotlin.collections.MapsKt.mapOf(new Pair<>("Plataforma", "android"), new Pair<>("Mercado", marketName)));
        analytics.logFacebookEvent(this.activity, "fb_mobile_complete_registration", null, fbParams);
        analytics.logEvent("sign_up", params);

        // Navigation happens only after all three events are logged.
        Intent intent = new Intent(this.activity, OrderFinalizationActivity.class);

        this.activity.startActivity(intent);
        return Unit.INSTANCE;
	}

	public final InformationActivity activity;
}
