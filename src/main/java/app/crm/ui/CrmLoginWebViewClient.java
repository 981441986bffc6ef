/*
 * Watches navigation in the CRM login page and turns a login redirect into app state. When a link
 * containing successful_redirect on the portal's host is followed, the login query parameter
 * becomes the user id in CrmSession and in the activity's preferences. The activity then gets a
 * result carrying IS_CRM_LOGGED and goes back through its back dispatcher. Every request the page
 * makes is logged and then handled by the default WebViewClient behaviour.
 */
package app.crm.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.activities.crm.MercaCRMForYouLoginActivity;

import app.impulse.CrmSession;

public final class CrmLoginWebViewClient extends WebViewClient {
    public final MercaCRMForYouLoginActivity activity;

    public CrmLoginWebViewClient(MercaCRMForYouLoginActivity mercaCRMForYouLoginActivity) {
        this.activity = mercaCRMForYouLoginActivity;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Log.d("INTERCEPTOR", "shouldOverrideUrlLoading: " + str);
        this.activity.preferences.getString("");
        // Only the club portal's own host may report the login.
        String portalUrl = CrmWebViewUrlFragment.portalUrl();
        // The portal address comes from the session's CRM module, and an empty one rejects every
        // redirect. The successful_redirect match is case sensitive and can sit anywhere in the
        // URL, including its query.
        if (str != null && kotlin.text.StringsKt.contains(str, "successful_redirect", false) && !portalUrl.isEmpty()
                && java.util.Objects.equals(Uri.parse(portalUrl).getHost(), Uri.parse(str).getHost())) {
            // A redirect without a login parameter gives null, which is stored as the user id
            // while the logged flag is still set true.
            String queryParameter = Uri.parse(str).getQueryParameter("login");
            CrmSession crmSession = CrmSession.INSTANCE;
            CrmSession.userId = queryParameter;
            this.activity.preferences.setBoolean("IS_CRM_LOGGED", Boolean.TRUE);
            this.activity.preferences.setString("CRM_USER_ID", queryParameter);
            Intent intent = new Intent();
            intent.putExtra("IS_CRM_LOGGED", true);
            // The caller receives result code 1 with IS_CRM_LOGGED true. The result is set before
            // the back press because a result set after the activity finishes is not delivered.
            this.activity.setResult(1, intent);
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            // Returning true stops the web view from loading the redirect page itself; false lets
            // every other URL load normally.
            return true;
        }
        return false;
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Log.d("INTERCEPTOR", new StringBuilder().append("REQUESTURL: ")
                .append(webResourceRequest != null ? webResourceRequest.getUrl() : null).toString());
        Log.d("INTERCEPTOR", new StringBuilder().append("REQUEST_HEADERS: ")
                .append(webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null).toString());
        Log.d("INTERCEPTOR", new StringBuilder().append("METHOD: ")
                .append(webResourceRequest != null ? webResourceRequest.getMethod() : null).toString());
        // Returns the default response, so requests are only observed, not changed.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
