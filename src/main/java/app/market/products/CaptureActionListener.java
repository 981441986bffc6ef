/*
 * Click listener that reports a capture answer to the marketplace API: action 0 sends "denied",
 * and any other value sends "accepted". Each click builds the matching payment action from the
 * stored fragment and response, and passes it, wrapped in CaptureAnswerCallback, as the callback
 * of rateProduct.
 */
package app.market.products;

import android.view.View;

import rc.MarketplaceApi;

import app.api.ApiHolder;

import com.caltanor.core.api.responses.CaptureUpResponse;

import app.core.CoreApplication;

import app.orders.callbacks.CaptureAnswerCallback;
import app.home.HomeViewModel;

public final class CaptureActionListener implements View.OnClickListener {
    public final int action;
    public final SectionedProductsFragment fragment;
    public final CaptureUpResponse response;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SectionedProductsFragment fragment = this.fragment;
                CaptureUpResponse response = this.response;
                HomeViewModel viewModel = fragment.getViewModel();
                PaymentDeniedAction deniedAction = new PaymentDeniedAction(fragment, response);
                // Failures while sending the answer are ignored.
                try {
                    MarketplaceApi service = ApiHolder.INSTANCE.getApi();
                    // The order id comes from the LAST_ORDER_ID_V2 entry of the app database, not
                    // from the stored response.
                    int lastOrderId = CoreApplication.getDatabase().getInt("LAST_ORDER_ID_V2");
                    // The capture id sent is the id of the view model's current last-order
                    // capture, or 0 when it holds none; the stored response goes only to the
                    // follow-up action.
                    CaptureUpResponse current = (CaptureUpResponse) viewModel.getLastOrderCapture().getValue();
                    service.rateProduct("denied", lastOrderId, current != null ? current.getId() : 0, new CaptureAnswerCallback(deniedAction));
                } catch (Exception e) {}
                return;
            }
            default: {
                SectionedProductsFragment fragment = this.fragment;
                CaptureUpResponse response = this.response;
                HomeViewModel viewModel = fragment.getViewModel();
                PaymentAcceptedAction acceptedAction = new PaymentAcceptedAction(fragment, response);
                // Failures while sending the answer are ignored.
                try {
                    MarketplaceApi service = ApiHolder.INSTANCE.getApi();
                    int lastOrderId = CoreApplication.getDatabase().getInt("LAST_ORDER_ID_V2");
                    CaptureUpResponse current = (CaptureUpResponse) viewModel.getLastOrderCapture().getValue();
                    // Same request as the denied branch; only the "accepted" answer and the
                    // follow-up action differ.
                    service.rateProduct("accepted", lastOrderId, current != null ? current.getId() : 0, new CaptureAnswerCallback(acceptedAction));
                } catch (Exception e) {}
                return;
            }
        }
    }

    /**
     * Parameter order differs from field order: fragment, response, then action.
     */
    public CaptureActionListener(SectionedProductsFragment fragment, CaptureUpResponse response, int action) {
        this.action = action;
        this.fragment = fragment;
        this.response = response;
    }
}
