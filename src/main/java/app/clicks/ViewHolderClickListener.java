package app.clicks;

import android.view.View;

import app.adapters.OfferCrmViewHolder;
import app.adapters.ProductViewHolder;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function1;

/**
 * Row click of the club offers list. The constructor picks the row kind: a CRM offer goes to its
 * holder's offer-info callback, a product to its holder's item callback. A missing callback ignores the
 * click.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ViewHolderClickListener(OfferCrmViewHolder holder, OfferCRM offer) {
        this.kind = 0;
        this.holder = holder;
        this.item = offer;
    }

    public ViewHolderClickListener(ProductViewHolder holder, Product product) {
        this.kind = 1;
        this.holder = holder;
        this.item = product;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The row opens the offer's info (the club offers' detail screen), as
                // ActionClickListener does for an offer row.
                Function1 onOfferInfoClick = ((OfferCrmViewHolder) this.holder).onOfferInfoClick;
                if (onOfferInfoClick != null) {
                    onOfferInfoClick.invoke((OfferCRM) this.item);
                }
                return;
            }
            default: {
                Function1 onItemClick = ((ProductViewHolder) this.holder).onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke((Product) this.item);
                }
                return;
            }
        }
    }
}
