package com.caltanor.core.activities.crm;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.caltanor.core.enums.CRMWebViewKind;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;
import com.google.android.material.tabs.TabLayout;

import app.crm.ui.ClubOffersTabListener;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;

/**
 * The club offers (ClubOffersFragment, given this screen's extras such as USER_CPF) and, when the
 * brand's CRM has a web view that complements them, a second tab with the club portal
 * (CrmWebViewFragment). ClubOffersTabListener swaps the fragments.
 */
public final class ClubOffersActivity extends AppCompatActivity {
    public int offersTabPosition = 0;
    /** -1 when there is no portal tab. */
    public int webViewTabPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_activity);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Added before the tabs, so selecting the first tab puts the offers in place.
        tabLayout.addOnTabSelectedListener(new ClubOffersTabListener(this));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.club_offers_tab), offersTabPosition);

        CRMModule module = SessionCache.getCrmModule();
        CRMWebViewConfig webViewConfig = module != null ? module.getWebViewConfig() : null;
        if (webViewConfig != null && webViewConfig.getKind() == CRMWebViewKind.COMPLEMENT) {
            webViewTabPosition = 1;
            tabLayout.addTab(tabLayout.newTab().setText(R.string.club_portal_tab), webViewTabPosition);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }
}
