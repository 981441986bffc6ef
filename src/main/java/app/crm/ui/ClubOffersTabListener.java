/*
 * Swaps the content of the club offers screen when the user picks a tab. onTabSelected compares
 * the tab's position with two positions held by the activity. The offers position shows a list
 * fragment, the web view position shows a web view fragment, and any other tab leaves the
 * container as it is. Each switch replaces whatever fragment sits in fragmentContainer.
 */
package app.crm.ui;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.supremo.R;

public final class ClubOffersTabListener implements TabLayout.OnTabSelectedListener {
    public final ClubOffersActivity activity;

    public ClubOffersTabListener(ClubOffersActivity clubOffersActivity) {
        this.activity = clubOffersActivity;
    }

    /**
     * Reselecting the current tab does nothing, so the fragment on screen is kept.
     */
    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab leaves num null, which matches neither position and so changes nothing.
        Integer num = null;
        if (tab != null) {
            num = Integer.valueOf(tab.getPosition());
        }
        int intValue = this.activity.offersTabPosition;
        if (num == null || num.intValue() != intValue) {
            int intValue2 = this.activity.webViewTabPosition;
            if (num != null && num.intValue() == intValue2) {
                // A new fragment is built on every selection, so coming back to this tab loads the
                // page from scratch.
                CrmWebViewFragment crmWebViewFragment = new CrmWebViewFragment();
                androidx.fragment.app.FragmentTransaction j = this.activity.getSupportFragmentManager().beginTransaction();
                j.replace(R.id.fragmentContainer, crmWebViewFragment, "WEBVIEW_FRAGMENT");
                j.commit();
                return;
            }
            return;
        }
        ClubOffersFragment clubOffersFragment = new ClubOffersFragment();
        // The offers list gets the activity's intent extras as its arguments, so whatever the
        // launching intent carried reaches the fragment.
        clubOffersFragment.setArguments(this.activity.getIntent().getExtras());
        androidx.fragment.app.FragmentTransaction j2 = this.activity.getSupportFragmentManager().beginTransaction();
        j2.replace(R.id.fragmentContainer, clubOffersFragment, "OFFERS_FRAGMENT");
        j2.commit();
    }

    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
