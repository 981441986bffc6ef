/*
 * Opens the system share sheet for a product list. The text comes from the list_share_text
 * resource, filled with the current market name, the app name and the configured application id.
 * The market comes from SessionCache when it is already loaded; otherwise it is parsed from the
 * JSON stored under CURRENT_MARKET_V7 and written back to SessionCache. The same text serves as
 * subject and body of a plain-text ACTION_SEND intent.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.core.CoreConfig;
import com.google.gson.GsonBuilder;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;

import java.util.Objects;

public final class ShareListAction extends Lambda implements Function0 {
    public final ProductListDetailActivity activity;

    @Override
    public Object invoke() {
        Activity shareActivity = this.activity;
        Object[] args = new Object[3];
        Market market = SessionCache.market;
        // Preferences are read only when no market is cached in memory.
        if (market == null) {
            Market p0;

            label303: {
                try {
                    CoreApplication application = CoreApplication.INSTANCE;
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    // An empty stored string means no market was saved. The labelled break skips
                    // the cache write and leaves SessionCache.market null, so the next call reads
                    // preferences again.
                    if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                        p0 = null;
                        break label303;
                    }

                    Market.Companion companion = Market.Companion;
                    String json = preferences.getString("CURRENT_MARKET_V7");
                    String jp = json;
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(jp, "jp");
                    Market parsed = new GsonBuilder().create().fromJson(jp, Market.class);
                    p0 = parsed;
                } catch (Exception e) {
                    // A parse or storage failure yields null, which is still written to
                    // SessionCache.market; because null fails the check above, a later call
                    // retries from preferences.
                    p0 = null;
                }

                // Reached after a successful parse or a caught failure, not in the empty-string
                // case.
                SessionCache.market = p0;
            }

            market = p0;
        }

        // A missing market puts null into the first placeholder.
        args[0] = market != null ? market.getName() : null;
        args[1] = this.activity.getString(R.string.app_name);
        CoreConfig config = AppConfigHolder.Companion.getInstance().config;
        // This throws if the app config was never set, so sharing needs the configuration loaded.
        Intrinsics.checkNotNull(config);
        args[2] = config.applicationId;
        String bodyText = shareActivity.getString(R.string.list_share_text, args);
        Intrinsics.checkNotNullExpressionValue(bodyText, "getString(R.string.list_…per.currentApplicationId)");
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", bodyText);
        shareIntent.putExtra("android.intent.extra.TEXT", bodyText);
        // Wrapping the intent in a chooser shows the system's app picker with the given title, not
        // a default app.
        this.activity.startActivity(Intent.createChooser(shareIntent, "Compartilhe usando..."));
        return Unit.INSTANCE;
    }

    public ShareListAction(ProductListDetailActivity productListDetailActivity) {
        super(0);
        this.activity = productListDetailActivity;
    }
}
