/*
 * Opens the club-offer detail screen for a tapped product, passing the product as a serializable
 * extra under CHOSEN_OFFER.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Sends a clicked CRM offer to the club-offer detail screen.
 *
 * @property activity Activity that starts [ClubOffersDetailActivity].
 */
public final class OfferClickAction extends Lambda implements Function1 {
   public final MercaCRMClubOffersActivity activity;

   public OfferClickAction(MercaCRMClubOffersActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      Product it = (Product) value;
      // A null product throws here, before any intent is built.
      Intrinsics.checkNotNullParameter(it, "it");
      Intent intent = new Intent(this.activity, ClubOffersDetailActivity.class);
      Bundle bundle = new Bundle();
      Product offer = it;
      // putSerializable accepts the product because Product is Serializable; any reader of the
      // extra has to use the same CHOSEN_OFFER key.
      bundle.putSerializable("CHOSEN_OFFER", offer);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
