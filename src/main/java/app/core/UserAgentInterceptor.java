/*
 * Fuel request interceptor that sets a User-Agent header on each request, then passes the request
 * on. The header is built from the app name, the stored config's version name and code, and the
 * device's manufacturer, model, Android release and build id.
 */
package app.core;

import android.os.Build;

import util.TextConcatenator;

import caltanor.fgl.com.supremo.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserAgentInterceptor extends Lambda implements Function1 {
    public final CoreApplication app;
    public final Function1<Request, Request> next;

    public UserAgentInterceptor(CoreApplication app, Function1<? super Request, ? extends Request> next) {
        super(1);
        this.app = app;
        this.next = (Function1<Request, Request>) next;
    }

    @Override
    public Object invoke(Object request) {
        Request httpRequest = (Request) request;
        String string = this.app.getApplicationContext().getString(R.string.app_name);
        AppConfigHolder.Companion companion = AppConfigHolder.Companion;
        // Needs a restored config: a null config makes checkNotNull throw, and the request never
        // reaches next.
        CoreConfig coreConfig = companion.getInstance().config;
        Intrinsics.checkNotNull(coreConfig);
        String versionName = coreConfig.versionName;
        CoreConfig coreConfig2 = companion.getInstance().config;
        Intrinsics.checkNotNull(coreConfig2);
        int versionCode = coreConfig2.versionCode;
        String buildId = Build.ID;
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Rebuilt for every request; for example, version 2.3 and code 45 start the header with
        // the app name, then "2.3 (45) [", the manufacturer and model, the release and build-id
        // part, and a closing "] ".
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(' ');
        sb.append(versionName);
        sb.append(" (");
        sb.append(versionCode);
        sb.append(") [");
        sb.append(manufacturer);
        sb.append(' ');
        sb.append(model);
        TextConcatenator.concat(sb, " Android ", release, " Build/", buildId);
        String userAgent = sb.append("] ").toString();
        httpRequest.header(MapsKt.mapOf(new Pair<>("User-Agent", userAgent)));
        return this.next.invoke(httpRequest);
    }
}
