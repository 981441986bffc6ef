package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;

import host.HostActivity;

import je.l_2;

import ke.j_2;

import zd.n_2;

public final class OfferClickHandler extends j_2 implements l_2 {
    public final ClubOffersFragment fragment;

    public OfferClickHandler(ClubOffersFragment clubOffersFragment) {
        super(1);
        this.fragment = clubOffersFragment;
    }

    @Override // je.l_2
    public Object j(Object o) {
        OfferCRM offerCRM2 = (OfferCRM) o;
        g2.a.h(offerCRM2, "it");
        HostActivity host = this.fragment.getHostOrNull();
        if (host != null) {
            ClubOffersFragment clubOffersFragment = this.fragment;
            Intent intent = new Intent(host, ClubOffersDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CHOSEN_OFFER", offerCRM2);
            intent.putExtras(bundle);
            clubOffersFragment.z0(intent);
        }
        return n_2.a;
    }
}
