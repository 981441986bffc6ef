/*
 * Handles a market fetch result given as a (market, error message) pair. A null error together
 * with a market fills the brand screen; any other combination dismisses the shared loading dialog
 * and shows an error toast. The success path swaps the photo pager's adapter and its tab mediator,
 * and fills the contact texts while hiding empty ones. It also starts a payment-types fetch
 * handled by BrandFetchCallback and shows three read-only ratings with spoken descriptions. The
 * error path cancels any toast held in ToastHolder.toast before showing its own.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Market;

import app.adapters.ProductPagerAdapter;
import app.api.ApiHolder;
import crm.ToastHolder;
import app.dialogs.DialogHolder;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.tabs.TabLabelStrategy;

import java.util.List;

// Trata o resultado da busca dos dados de um mercado
public final class BrandMarketHandler extends Lambda implements Function2 {
    public final BrandInfoActivity activity;

    public BrandMarketHandler(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both arguments are cast unchecked: the first must be a Market or null, and the second a
        // String or null.
        Market market = (Market) o;
        String str = (String) o1;
        // A market that arrives together with an error message counts as a failure, and so does a
        // null market with no error.
        if (str == null && market != null) {
            BrandInfoActivity brandInfoActivity = this.activity;
            List photos = market.getPhotos();
            // Null photos become an empty list and a null logo becomes "", so the adapter never
            // receives null for either.
            List list = photos == null ? EmptyList.INSTANCE : photos;
            String logoUrl = market.getLogoUrl();
            if (logoUrl == null) {
                logoUrl = "";
            }
            ProductPagerAdapter productPagerAdapter = new ProductPagerAdapter(list, logoUrl);
            ((ViewPager2) brandInfoActivity.binding.photosPager).setAdapter(productPagerAdapter);
            // The mediator attached on the previous call is kept in the tab layout's tag.
            // Detaching it first keeps an old mediator from still driving the same TabLayout and
            // ViewPager2 when another market is loaded.
            Object previousMediator = ((TabLayout) brandInfoActivity.binding.tabLayout).getTag();
            if (previousMediator instanceof TabLayoutMediator) {
                ((TabLayoutMediator) previousMediator).detach();
            }
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator((TabLayout) brandInfoActivity.binding.tabLayout,
                    (ViewPager2) brandInfoActivity.binding.photosPager, TabLabelStrategy.INSTANCE);
            // attach builds the tabs from the new adapter, and the mediator is then saved in the
            // tag for the next call to find.
            tabLayoutMediator.attach();
            ((TabLayout) brandInfoActivity.binding.tabLayout).setTag(tabLayoutMediator);
            // The texts are set before the visibility checks, so a null field shows as empty text
            // and is then hidden.
            brandInfoActivity.binding.descriptionText.setText(market.getDescription());
            brandInfoActivity.binding.phoneText.setText(market.getPhoneNumber());
            ((TextView) brandInfoActivity.binding.secondPhoneText).setText(market.getSecondPhoneNumber());
            brandInfoActivity.binding.emailText.setText(market.getEmail());
            String phoneNumber = market.getPhoneNumber();
            String secondPhoneNumber = market.getSecondPhoneNumber();
            String email = market.getEmail();
            // Each null is treated as "", and 8 is View.GONE. Example: an empty phone, a null
            // second phone and a non-empty email take the else branch, which leaves only emailText
            // and the section visible.
            if ((phoneNumber == null ? "" : phoneNumber).length() == 0
                    && (secondPhoneNumber == null ? "" : secondPhoneNumber).length() == 0
                    && (email == null ? "" : email).length() == 0) {
                // Sem nenhum contato: esconde toda a seção de contato
                brandInfoActivity.binding.phoneText.setVisibility(8);
                ((TextView) brandInfoActivity.binding.secondPhoneText).setVisibility(8);
                brandInfoActivity.binding.emailText.setVisibility(8);
                brandInfoActivity.binding.contactSection.setVisibility(8);
            } else {
                // With at least one contact present, only the empty fields are hidden. The
                // section and the filled fields are made visible (0 is View.VISIBLE).
                brandInfoActivity.binding.contactSection.setVisibility(0);
                if ((phoneNumber == null ? "" : phoneNumber).length() == 0) {
                    brandInfoActivity.binding.phoneText.setVisibility(8);
                } else {
                    brandInfoActivity.binding.phoneText.setVisibility(0);
                }
                if ((secondPhoneNumber == null ? "" : secondPhoneNumber).length() == 0) {
                    ((TextView) brandInfoActivity.binding.secondPhoneText).setVisibility(8);
                } else {
                    ((TextView) brandInfoActivity.binding.secondPhoneText).setVisibility(0);
                }
                if ((email == null ? "" : email).length() == 0) {
                    brandInfoActivity.binding.emailText.setVisibility(8);
                } else {
                    brandInfoActivity.binding.emailText.setVisibility(0);
                }
            }
            // A null id is sent as "", and the same value is given to BrandFetchCallback.
            String marketId = market.getId();
            if (marketId == null) {
                marketId = "";
            }
            ApiHolder.INSTANCE.getApi().fetchPaymentTypes(null, marketId, new BrandFetchCallback(brandInfoActivity, marketId));
            // The ratings are narrowed to float for RatingBar. setIsIndicator(true) makes the bars
            // display-only, and each value is also formatted into the stars string as the bar's
            // content description for accessibility services.
            float deliveryTimeRating = (float) market.getDeliveryTimeRating();
            float itemsQualityRating = (float) market.getItemsQualityRating();
            float itemsVarietyRating = (float) market.getItemsVarietyRating();
            ((RatingBar) brandInfoActivity.binding.deliveryRatingBar).setIsIndicator(true);
            ((RatingBar) brandInfoActivity.binding.qualityRatingBar).setIsIndicator(true);
            ((RatingBar) brandInfoActivity.binding.varietyRatingBar).setIsIndicator(true);
            ((RatingBar) brandInfoActivity.binding.deliveryRatingBar).setRating(deliveryTimeRating);
            ((RatingBar) brandInfoActivity.binding.qualityRatingBar).setRating(itemsQualityRating);
            ((RatingBar) brandInfoActivity.binding.varietyRatingBar).setRating(itemsVarietyRating);
            ((RatingBar) brandInfoActivity.binding.deliveryRatingBar)
                    .setContentDescription(brandInfoActivity.getResources()
                    .getString(caltanor.fgl.com.supremo.R.string.stars, Float.valueOf(deliveryTimeRating)));
            ((RatingBar) brandInfoActivity.binding.qualityRatingBar)
                    .setContentDescription(brandInfoActivity.getResources()
                    .getString(caltanor.fgl.com.supremo.R.string.stars, Float.valueOf(itemsQualityRating)));
            ((RatingBar) brandInfoActivity.binding.varietyRatingBar)
                    .setContentDescription(brandInfoActivity.getResources()
                    .getString(caltanor.fgl.com.supremo.R.string.stars, Float.valueOf(itemsVarietyRating)));
        } else {
            // Failure path: the loading dialog shown before the fetch is dismissed, but only when
            // one is stored and currently showing.
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = DialogHolder.dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
            BrandInfoActivity brandInfoActivity = this.activity;
            // Any earlier toast is cancelled and the holder cleared before the new one is made, so
            // only the latest message stays queued. 1 is Toast.LENGTH_LONG.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(brandInfoActivity, "Ocorreram erros ao carregar as informações do mercado", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        // Unit is returned on both paths, as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
