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

public final class CrmWebViewFragment extends androidx.fragment.app.k_2 {
    public WebViewBinding binding;
    public WebView webView;
    public final PreferencesStore session;

    public CrmWebViewFragment() {
        CoreApplication coreApplication = CoreApplication.INSTANCE;
        this.session = CoreApplication.getPreferences();
    }

    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        g2.a.p("webView");
        throw null;
    }

    @Override // androidx.fragment.app.k_2
    @SuppressLint({"SetJavaScriptEnabled"})
    public View V(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        g2.a.h(layoutInflater, "inflater");
        WebViewBinding inflated = WebViewBinding.inflate(x());
        this.binding = inflated;
        WebView root = (WebView) inflated.root;
        g2.a.d(root, "binding.root");
        g2.a.h(root, "<set-?>");
        this.webView = root;
        CRMModule modelo = SessionCache.getCrmModule();
        if (modelo != null) {
            CRMWebViewConfig webViewConfig = modelo.getWebViewConfig();
            String str = "";
            if (webViewConfig != null) {
                String externalUrl = webViewConfig.getExternalUrl();
                if (externalUrl != null) {
                    str = externalUrl;
                }
            }
            if (modelo.getUsesPassword()) {
                str = str + "?token=" + this.session.getString("IZIO_AUTOLOGIN_TOKEN");
            }
            getWebView().setWebChromeClient(new WebChromeClient());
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
        g2.a.p("binding");
        throw null;
    }
}
