/*
 * Hosts the Mercafacil login page in a full-screen web view and leaves every navigation decision
 * to CrmLoginWebViewClient, which receives this activity. The web settings and cookie acceptance
 * are applied before loadUrl, so the first page already runs with script, DOM storage and cookies.
 */
package com.caltanor.core.activities.crm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.CoreApplication;
import app.crm.ui.CrmLoginWebViewClient;
import app.crm.ui.CrmWebViewUrlFragment;
import app.impulse.PreferencesStore;
import layout.WebViewBinding;

/**
 * The Mercafacil club login page in a web view. When the page redirects to its success address,
 * CrmLoginWebViewClient stores IS_CRM_LOGGED and CRM_USER_ID, answers 1 with IS_CRM_LOGGED and
 * closes this screen.
 */
public final class MercaCRMForYouLoginActivity extends AppCompatActivity {
    public PreferencesStore preferences;
    public WebViewBinding binding;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebView webView = binding.root;
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new CrmLoginWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // CookieManager is a process-wide singleton, so this turns on cookie acceptance for every
        // web view in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);

        webView.loadUrl(CrmWebViewUrlFragment.portalUrl());
    }
}
