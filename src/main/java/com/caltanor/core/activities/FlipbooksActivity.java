/*
 * Builds an ItemAdapter over the still-empty flipbooks list and attaches it, then requests the
 * session market's flipbooks. FlipbooksLoadCallback receives this activity, whose list, adapter
 * and selectedFlipbookId are public. A tapped item opens by passing the Flipbook object itself as
 * the chosen extra.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.Market;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemAdapter;
import app.api.ApiHolder;
import app.core.CoreApplication;
import app.handlers.FlipbooksLoadCallback;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The market's flipbooks (GET /markets/{m}/flipbooks); a tapped one opens in
 * FlipbookVizualizationActivity. An int extra "flipbook_id" preselects one to open when the list
 * arrives.
 */
public final class FlipbooksActivity extends AppCompatActivity {
    public List<Flipbook> flipbooks = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public PreferencesStore preferences;
    public int selectedFlipbookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CoreApplication.getDatabase();
        setContentView(R.layout.flipbooks_activity);
        // 0 when the intent carries no flipbook_id.
        selectedFlipbookId = getIntent().getIntExtra("flipbook_id", 0);

        Function1<Flipbook, Unit> openFlipbook = flipbook -> {
            Intent intent = new Intent(this, FlipbookVizualizationActivity.class);
            // Put as a Serializable extra under the key FlipbookVizualizationActivity reads.
            intent.putExtra("chosen", flipbook);
            startActivity(intent);
            return Unit.INSTANCE;
        };
        adapter = new ItemAdapter(flipbooks, openFlipbook, 3);
        ((RecyclerView) findViewById(R.id.flipbooksRecyclerView)).setAdapter(adapter);

        Market market = SessionCache.getMarket();
        // A missing market or id becomes an empty string, so the request is still made.
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        ApiHolder.getApi().fetchFlipbooks(marketId, new FlipbooksLoadCallback(this));
    }
}
