/*
 * Shows a fixed portal address in a web view and detects the CRM login inside it. The URL is set
 * at construction, either from the argument or, with the no-argument constructor, from portalUrl.
 * When a CRM module is cached, onCreateView configures the web view and installs a client. On a
 * successful_redirect link on the same host as that URL, the client stores the login as the CRM
 * user id and opens the club offers screen. CrmLoginWebViewClient also calls portalUrl to learn
 * the same portal host.
 */
package app.crm.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.core.CoreApplication;

import layout.WebViewBinding;

import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;

public final class CrmWebViewUrlFragment extends androidx.fragment.app.Fragment {
    public WebViewBinding binding;
    public WebView webView;
    /**
     * The page that is loaded and the reference host for the login check; the constructor rejects
     * null.
     */
    public final String url;
    /**
     * Preferences store read from the application at construction; the login flag and user id are
     * written here.
     */
    public final PreferencesStore session;

    /** Used when the framework recreates the page: the portal of the session's CRM, as CRMWebViewActivity gives it. */
    public CrmWebViewUrlFragment() {
        // Delegating keeps the null check and the preferences lookup in one constructor.
        this(portalUrl());
    }

    /** The portal address of the session's CRM, "" without one. */
    public static String portalUrl() {
        // Each call rereads the cached module, so the result follows whatever module SessionCache
        // holds at that moment.
        CRMModule module = SessionCache.getCrmModule();
        CRMWebViewConfig config = module != null ? module.getWebViewConfig() : null;
        return config != null && config.getExternalUrl() != null ? config.getExternalUrl() : "";
    }

    public CrmWebViewUrlFragment(String str) {
        // A null address is rejected before anything is stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "webViewUrl");
        this.url = str;
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        this.session = CoreApplication.getDatabase();
    }

    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override // androidx.fragment.app.k_2
    @SuppressLint({"SetJavaScriptEnabled"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        WebViewBinding inflated = WebViewBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        WebView root = (WebView) inflated.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "<set-?>");
        this.webView = root;
        // Without a cached module nothing is configured or loaded, and the blank web view is still
        // returned.
        if (SessionCache.getCrmModule() != null) {
            getWebView().setWebChromeClient(new WebChromeClient());
            // The anonymous client reads this fragment's url and session fields, so it stays tied
            // to this fragment instance.
            getWebView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    Log.d("INTERCEPTOR", "shouldOverrideUrlLoading: " + str);
                    session.getString("");
                    // Only the portal's own host may report the login.
                    if (str != null && kotlin.text.StringsKt.contains(str, "successful_redirect", false)
                            && java.util.Objects.equals(Uri.parse(url).getHost(), Uri.parse(str).getHost())) {
                        String queryParameter = Uri.parse(str).getQueryParameter("login");
                        CrmSession crmSession = CrmSession.INSTANCE;
                        // The user id goes both to the in-memory CrmSession and to the preferences
                        // store, together with the logged flag.
                        CrmSession.userId = queryParameter;
                        session.setBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                        session.setString("CRM_USER_ID", queryParameter);
                        // Unlike the login activity's client, this opens the club offers screen on
                        // top and sets no result; the current screen is not closed.
                        Intent intent = new Intent(requireContext(), MercaCRMClubOffersActivity.class);
                        startActivity(intent);
                        // Returning true keeps the web view from loading the redirect page; any
                        // other URL returns false and loads normally.
                        return true;
                    }
                    return false;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    Log.d("INTERCEPTOR", new StringBuilder().append("REQUESTURL: ")
                            .append(webResourceRequest != null ? webResourceRequest.getUrl() : null).toString());
                    Log.d("INTERCEPTOR", new StringBuilder().append("REQUEST_HEADERS: ")
                            .append(webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null).toString());
                    Log.d("INTERCEPTOR", new StringBuilder().append("METHOD: ")
                            .append(webResourceRequest != null ? webResourceRequest.getMethod() : null).toString());
                    // Only logs; the default response lets every request go ahead unchanged.
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getWebView().getSettings().setDomStorageEnabled(true);
            getWebView().getSettings().setDatabaseEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            // The constructor's address is loaded as is, with no token added, unlike
            // CrmWebViewFragment.
            getWebView().loadUrl(this.url);
        }
        WebViewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return (WebView) currentBinding.root;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
