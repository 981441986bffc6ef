/*
 * Dialog that collects a rating for an order through three AndRatingBar views and a comment field.
 * onCreate inflates the layout and looks up every required child view by hand, failing on the
 * first one that is missing. It then sizes the window from the screen size, fills in the order
 * number and a comment hint, and wires the cancel and continue buttons. Finally it loads the brand
 * logo with Glide. show() then makes the window background transparent.
 */
package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.supremo.databinding.InitialRatingDialogBinding;
import app.core.CoreApplication;
import app.impulse.SessionCache;
import app.utils.ScreenUtils;

import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.model.brand.Brand;

import caltanor.fgl.com.supremo.R;

import per.wsj.library.AndRatingBar;

public final class OrderRatingDialog extends Dialog {

    public final String marketId;
    public final String orderNumber;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    /**
     * This must be an Activity, because onCreate casts it to read the screen size; any other
     * Context throws ClassCastException there.
     */
    public final Context activity;
    /**
     * Assigned only in onCreate, and only after every view is found; it is null before that.
     */
    public InitialRatingDialogBinding binding;

    /**
     * marketId and orderNumber must be non-null. activity and onConfirm are not checked.
     */
    public OrderRatingDialog(Context activity, String marketId, String orderNumber, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        super(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketId, "marketId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        this.activity = activity;
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The view is inflated with a null parent, so the root's own layout params are not
        // applied; the window size is set explicitly further down.
        View view = layoutInflater.inflate(R.layout.initial_rating_dialog, null, false);
        // The first required view that is missing is reported by its resource id.
        int missingId;
        // Each lookup sets missingId before searching. A null result breaks out of the labeled
        // block with that ID still set. Only a complete set of views reaches the return inside the
        // block, so the throw after it runs only on failure.
        bind: {
            missingId = R.id.cancel_button;
            Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (cancelButton == null) {
                break bind;
            }
            missingId = R.id.comment_edit_text;
            EditText commentEditText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (commentEditText == null) {
                break bind;
            }
            missingId = R.id.continue_button;
            Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (continueButton == null) {
                break bind;
            }
            missingId = R.id.logo_image_view;
            ImageView logoImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (logoImageView == null) {
                break bind;
            }
            missingId = R.id.order_number_text_view;
            TextView orderNumberTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (orderNumberTextView == null) {
                break bind;
            }
            missingId = R.id.punctuality_rating_bar;
            AndRatingBar punctualityRatingBar = (AndRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (punctualityRatingBar == null) {
                break bind;
            }
            missingId = R.id.punctuality_text_view;
            TextView punctualityTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (punctualityTextView == null) {
                break bind;
            }
            missingId = R.id.quality_rating_bar;
            AndRatingBar qualityRatingBar = (AndRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (qualityRatingBar == null) {
                break bind;
            }
            missingId = R.id.quality_text_view;
            TextView qualityTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (qualityTextView == null) {
                break bind;
            }
            missingId = R.id.title_text_view;
            TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (titleTextView == null) {
                break bind;
            }
            missingId = R.id.variety_rating_bar;
            AndRatingBar varietyRatingBar = (AndRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (varietyRatingBar == null) {
                break bind;
            }
            missingId = R.id.variety_text_view;
            TextView varietyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (varietyTextView == null) {
                break bind;
            }
            binding = new InitialRatingDialogBinding((ConstraintLayout) view, cancelButton, commentEditText, continueButton,
                    logoImageView, orderNumberTextView, punctualityRatingBar, punctualityTextView, qualityRatingBar,
                    qualityTextView, titleTextView, varietyRatingBar, varietyTextView);
            // requestWindowFeature must come before setContentView; calling it afterwards makes
            // Android throw AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView((ConstraintLayout) binding.root);
            // Example: a 1080 x 2000 screen gives a 972 x 1500 window, which is 90% of the width
            // and 75% of the height, truncated to int.
            kotlin.Pair size = ScreenUtils.getScreenSize((Activity) activity);
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            Window window = getWindow();
            if (window != null) {
                window.setLayout((int) (width * 0.9), (int) (height * 0.75));
            }
            ((EditText) binding.commentEditText).setHint("Deixe um comentário sobre a sua experiência...");
            binding.orderNumberTextView.setText(orderNumber);
            // The second argument is an action code: 0 for the cancel button and 1 for the
            // continue button.
            DialogClickListener dialogClickListener = new DialogClickListener(this, 0);
            binding.cancelButton.setOnClickListener(dialogClickListener);
            DialogClickListener dialogClickListener2 = new DialogClickListener(this, 1);
            ((Button) binding.continueButton).setOnClickListener(dialogClickListener2);
            // Glide is tied to the application context, so the logo load is not bound to this
            // dialog's lifecycle.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(CoreApplication.getAppContext());
            // Falls back to the brand stored in the default preferences when none is cached.
            Brand brand = SessionCache.brand;
            if (brand == null) {
                try {
                    Context context = CoreApplication.getAppContext();
                    // This is the default shared preferences file, named after the package name
                    // plus _preferences and opened in private mode (0).
                    SharedPreferences preferences = context.getSharedPreferences(context.getPackageName()
                            + "_preferences", 0);
                    String storedBrand = preferences.getString("CURRENT_BRAND_V7", "");
                    // An absent or empty stored value leaves brand null and skips parsing.
                    if ((storedBrand == null ? "" : storedBrand).length() != 0) {
                        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                        String brandJson = preferences.getString("CURRENT_BRAND_V7", "");
                        brand = gson.fromJson(brandJson != null ? brandJson : "", Brand.class);
                        // A parsed brand is cached in SessionCache, so later lookups skip the
                        // preference read.
                        SessionCache.brand = brand;
                    }
                } catch (Exception e) {
                    // A failed read or malformed JSON clears the cache. brand is still null here,
                    // because fromJson threw before assigning it.
                    SessionCache.brand = null;
                }
            }
            String logoUrl;
            if (brand != null) {
                logoUrl = brand.getLogoUrl();
            } else {
                logoUrl = null;
            }
            // Glide treats a null model as a failed load, so without a brand the logo view shows
            // no image instead of crashing.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(logoUrl);
            requestBuilder.into(binding.logoImageView);
            return;
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(background);
        }
    }
}
