/*
 * Lists the signed-in customer's saved cards for the session market. onCreate wires the add button
 * and calls loadCards, which shows the shared loading dialog and calls the API. showCards then
 * dismisses the dialog and either toasts the error or sets a card adapter and toggles the empty
 * text. loadCards is public and can be rerun to refresh the list.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.UserProfile;

import java.util.List;

import app.adapters.ContentAdapter;
import app.api.ApiHolder;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.impulse.SessionCache;
import app.listeners.ActionClickListener;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;

/**
 * Saved cards of the customer (GET /cards) and the button that opens the card form
 * (OnlinePaymentBottomSheet through ActionClickListener; SubmitCardHandler saves the card).
 * Opened from the main menu only when the user has an id.
 */
public final class CardsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cards_activity);
        findViewById(R.id.addCardButton).setOnClickListener(new ActionClickListener(this));
        loadCards();
    }

    /**
     * Without a customer id or a session market it returns silently, shows no dialog and leaves
     * the list as it was.
     */
    public final void loadCards() {
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Market market = SessionCache.getMarket();
        String marketId = market != null ? market.getId() : null;
        if (customerId == null || marketId == null) {
            return;
        }
        DialogHolder.dialog = new LoadingDialog(this, null);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        // parseInt throws NumberFormatException if the session market id is not numeric.
        ApiHolder.getApi().fetchSavedCards(customerId, Integer.parseInt(marketId), (cards, error) -> {
            showCards((List<PagarMeCard>) cards, (String) error);
            return Unit.INSTANCE;
        });
    }

    /**
     * An error wins over any cards returned with it; the dialog is closed first in both outcomes.
     */
    private void showCards(List<PagarMeCard> cards, String error) {
        LoadingDialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error != null) {
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            // The error text from the API is shown as it came.
            ToastHolder.toast = Toast.makeText(this, error, Toast.LENGTH_LONG);
            ToastHolder.toast.show();
            return;
        }
        ((RecyclerView) findViewById(R.id.cardsRecyclerView)).setAdapter(new ContentAdapter(cards, 0));
        // A null or empty list still gets an adapter, and the empty message is shown instead of
        // rows.
        findViewById(R.id.emptyCardsText).setVisibility(cards == null || cards.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
