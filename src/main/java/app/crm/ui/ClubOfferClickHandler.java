/*
 * Opens the detail screen for a product picked in the club offers grid.
 * ClubOffersFragment.showProducts passes an instance to ItemAdapter, which calls invoke with the
 * chosen Product. The product is then sent to ClubOffersDetailActivity as a serializable extra.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClubOfferClickHandler extends Lambda implements Function1 {
    public final ClubOffersFragment fragment;

    @Override
    public Object invoke(Object o) {
        Product it = (Product) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // When getHostOrNull gives null the click does nothing; otherwise the host activity is the
        // Intent's context.
        FragmentActivity host = this.fragment.getHostOrNull();
        if (host != null) {
            Fragment owner = this.fragment;
            Intent intent = new Intent(host, ClubOffersDetailActivity.class);
            Bundle extras = new Bundle();
            // The product is stored under the key CHOSEN_OFFER, and whatever reads this extra has
            // to use the same key.
            extras.putSerializable("CHOSEN_OFFER", it);
            intent.putExtras(extras);
            owner.startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public ClubOfferClickHandler(ClubOffersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
