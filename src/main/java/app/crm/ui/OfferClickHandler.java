/*
 * Opens the detail screen for a tapped club offer. The fragment passes an instance as the list's
 * click callback. invoke puts the offer into a bundle as a Serializable under CHOSEN_OFFER and
 * starts ClubOffersDetailActivity from the fragment.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OfferClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    public OfferClickHandler(ClubOffersFragment clubOffersFragment) {
        super(1);
        this.fragment = clubOffersFragment;
    }

    @Override // je.l_2
    public Object invoke(Object o) {
        OfferCRM offerCRM2 = (OfferCRM) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerCRM2, "it");
        // With no host activity the click is dropped and nothing starts.
        FragmentActivity host = this.fragment.getHostOrNull();
        if (host != null) {
            ClubOffersFragment clubOffersFragment = this.fragment;
            Intent intent = new Intent(host, ClubOffersDetailActivity.class);
            Bundle bundle = new Bundle();
            // OfferCRM is a Serializable, since putSerializable accepts only that type.
            bundle.putSerializable("CHOSEN_OFFER", offerCRM2);
            intent.putExtras(bundle);
            clubOffersFragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
