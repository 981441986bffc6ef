/*
 * Shows the CRM module's external page inside a web view whose binding root is the WebView. When
 * SessionCache holds a CRM module, onCreateView builds the address from the module's web view
 * config. It adds the stored auto-login token when the module uses a password, turns on
 * JavaScript, DOM storage, database storage and cookies, and loads the page. Without a module the
 * web view is returned empty.
 */
package app.crm.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.core.CoreApplication;

import layout.WebViewBinding;

import app.impulse.PreferencesStore;
import app.impulse.SessionCache;

public final class CrmWebViewFragment extends androidx.fragment.app.Fragment {
    public WebViewBinding binding;
    public WebView webView;
    /**
     * Preferences store taken from the application when the fragment is constructed; it supplies
     * the auto-login token.
     */
    public final PreferencesStore session;

    public CrmWebViewFragment() {
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        this.session = CoreApplication.getDatabase();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set the web
     * view.
     */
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
        // Inflates with the fragment's own inflater and no container; the fragment manager
        // attaches the returned view.
        WebViewBinding inflated = WebViewBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        WebView root = (WebView) inflated.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "<set-?>");
        this.webView = root;
        CRMModule modelo = SessionCache.getCrmModule();
        if (modelo != null) {
            CRMWebViewConfig webViewConfig = modelo.getWebViewConfig();
            // A missing config or URL leaves the address empty, and loadUrl is still called with
            // it.
            String str = "";
            if (webViewConfig != null) {
                String externalUrl = webViewConfig.getExternalUrl();
                if (externalUrl != null) {
                    str = externalUrl;
                }
            }
            if (modelo.getUsesPassword()) {
                // For an external URL X and a stored token abc, the loaded address is X?token=abc.
                str = str + "?token=" + this.session.getString("IZIO_AUTOLOGIN_TOKEN");
            }
            getWebView().setWebChromeClient(new WebChromeClient());
            // Setting a plain WebViewClient keeps link navigation inside this web view instead of
            // handing it to another app.
            getWebView().setWebViewClient(new WebViewClient());
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getWebView().getSettings().setDomStorageEnabled(true);
            getWebView().getSettings().setDatabaseEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            getWebView().loadUrl(str);
        }
        WebViewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return (WebView) currentBinding.root;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
