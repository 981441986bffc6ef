/*
 * Reads the chosen item from the intent and copies its image, description, both prices and a
 * see-product listener into locals, whichever of the two types it is, then fills the layout from
 * those locals. An extra of any other type, or none, closes the screen before anything is drawn.
 * The end date line exists only for CRM offers with a non-empty date, and the original price shows
 * struck through only when it is above the price.
 */
package com.caltanor.core.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;

import app.format.CurrencyFormatter;
import app.ui.actions.ActionClickListener;
import caltanor.fgl.com.supremo.R;

/**
 * One club offer (extra "CHOSEN_OFFER": an OfferCRM or a Product) with its prices; the button opens
 * the product in ProductDetailActivity by its barcode.
 */
public final class ClubOffersDetailActivity extends AppCompatActivity {
    public static int CLASS_INIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_detail_activity);
        // Null when the extra is missing; null passes neither instanceof test and reaches finish.
        Serializable chosen = getIntent().getSerializableExtra("CHOSEN_OFFER");
        String image;
        String description;
        double originalPrice;
        double price;
        View.OnClickListener seeProduct;
        if (chosen instanceof OfferCRM) {
            OfferCRM offer = (OfferCRM) chosen;
            image = offer.getImageCMR();
            description = offer.getDescription();
            originalPrice = offer.getOriginalPrice();
            price = offer.getPriceCRM();
            seeProduct = new ActionClickListener(this, offer);
            // getEndDate must not return null here, since length is called on it.
            if (offer.getEndDate().length() > 0) {
                TextView endDateText = findViewById(R.id.offerEndDateText);
                endDateText.setText(getString(R.string.crmOfferInfoLimit, offer.getEndDate()));
                endDateText.setVisibility(View.VISIBLE);
            }
        } else if (chosen instanceof Product) {
            Product product = (Product) chosen;
            image = product.getImageUrl();
            description = product.getDescription();
            originalPrice = product.getOriginalPrice();
            price = product.getPrice();
            seeProduct = new ActionClickListener(this, product);
        } else {
            // The return is needed: finish does not stop onCreate, and the code below would read
            // unassigned locals.
            finish();
            return;
        }
        // The no_photo drawable shows while the image loads.
        Glide.with(this).load(image).placeholder(R.drawable.no_photo).into((ImageView) findViewById(R.id.offerImageView));
        ((TextView) findViewById(R.id.offerDescriptionText)).setText(description);
        TextView originalPriceText = findViewById(R.id.offerOriginalPriceText);
        // Example: original 10.00 and price 8.00 show the struck-through by line; equal prices, or
        // a lower original, hide it.
        if (originalPrice > price) {
            originalPriceText.setText(getString(R.string.by_x, CurrencyFormatter.format(Double.valueOf(originalPrice))));
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originalPriceText.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.offerPriceText)).setText(getString(R.string.for_y, CurrencyFormatter.format(Double.valueOf(price))));
        findViewById(R.id.seeProductButton).setOnClickListener(seeProduct);
    }
}
