package app.core;

import android.os.Build;

import app.text.StringBuilderHelper;

import caltanor.fgl.com.supremo.R;

/**
 * Sets the User-Agent header on every request before handing it on.
 */
public final class UserAgentInterceptor extends ke.j_2 implements je.l_2 {
    public final CoreApplication app;
    public final je.l_2<p4.x_2, p4.x_2> next;

    public UserAgentInterceptor(CoreApplication app, je.l_2<? super p4.x_2, ? extends p4.x_2> next) {
        super(1);
        this.app = app;
        this.next = (je.l_2<p4.x_2, p4.x_2>) next;
    }

    @Override
    public Object j(Object request) {
        p4.x_2 httpRequest = (p4.x_2) request;
        String string = this.app.getApplicationContext().getString(R.string.app_name);
        AppConfigHolder.Companion companion = AppConfigHolder.Companion;
        CoreConfig coreConfig = companion.getInstance().config;
        g2.a.c(coreConfig);
        String versionName = coreConfig.versionName;
        // The second read hits the holder already cached by the first getInstance call.
        CoreConfig coreConfig2 = companion.getInstance().config;
        g2.a.c(coreConfig2);
        int versionCode = coreConfig2.versionCode;
        String buildId = Build.ID;
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Example output: "App 1.2.0 (42) [Maker Model Android 13 Build/ABC123] ", including the
        // trailing space.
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
        StringBuilderHelper.appendAll(sb, " Android ", release, " Build/", buildId);
        String userAgent = sb.append("] ").toString();
        httpRequest.m(p8.a.m(new zd.g_2<>("User-Agent", userAgent)));
        return this.next.j(httpRequest);
    }
}
