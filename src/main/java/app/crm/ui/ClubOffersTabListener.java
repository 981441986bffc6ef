package app.crm.ui;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.supremo.R;

public final class ClubOffersTabListener implements TabLayout.d {
    public final ClubOffersActivity activity;

    public ClubOffersTabListener(ClubOffersActivity clubOffersActivity) {
        this.activity = clubOffersActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void a(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void c(TabLayout.Tab tab) {
        Integer num = null;
        if (tab != null) {
            num = Integer.valueOf(tab.h);
        }
        int intValue = this.activity.offersTabPosition;
        if (num == null || num.intValue() != intValue) {
            int intValue2 = this.activity.webViewTabPosition;
            if (num != null && num.intValue() == intValue2) {
                CrmWebViewFragment crmWebViewFragment = new CrmWebViewFragment();
                androidx.fragment.app.u_2 j = new androidx.fragment.app.a(this.activity.K());
                j.f(R.id.fragmentContainer, crmWebViewFragment, "WEBVIEW_FRAGMENT");
                j.c();
                return;
            }
            return;
        }
        ClubOffersFragment clubOffersFragment = new ClubOffersFragment();
        clubOffersFragment.t0(this.activity.getIntent().getExtras());
        androidx.fragment.app.u_2 j2 = new androidx.fragment.app.a(this.activity.K());
        j2.f(R.id.fragmentContainer, clubOffersFragment, "OFFERS_FRAGMENT");
        j2.c();
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void b(TabLayout.Tab tab) {
    }
}
