/*
 * Fetches the club offers one page at a time and appends them to a single product list that the
 * grid adapter reads. onCreate wires up the grid, the tap action and the scroll listener, marks a
 * fetch as running, and asks for the field page, which starts at 1. Each answer, error or not,
 * clears the loading flag and both spinners. The products from every mix on the page are flattened
 * onto the list, and the empty text follows the list size.
 */
package com.caltanor.core.activities.crm;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemAdapter;
import app.api.callbacks.CrmRepository;
import app.crm.ui.OfferClickAction;
import app.crm.ui.OffersPaginationListener2;
import app.impulse.SessionCache;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import databinding.BottomSheetBinding;
import kotlin.Unit;

/**
 * The club offers of the market (api.store.example club_offers/general, through CrmRepository),
 * shown after the Mercafacil web login: a two-column grid of products that loads the next page as it
 * scrolls (OffersPaginationListener2); a tap opens the offer (OfferClickAction).
 */
public final class MercaCRMClubOffersActivity extends AppCompatActivity {
    public BottomSheetBinding binding;
    /** True while a page is being fetched. */
    public boolean loading;
    /**
     * Starts at 1; loadOffers takes the page as an argument and never changes this field itself.
     */
    public int page = 1;
    /**
     * The adapter is given this same list, so appending here and notifying redraws the grid
     * without a new adapter.
     */
    public final List<Product> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.offersRecyclerView.setLayoutManager(layoutManager);
        binding.offersRecyclerView.setAdapter(new ItemAdapter(products, new OfferClickAction(this), 5));
        binding.offersRecyclerView.addOnScrollListener(new OffersPaginationListener2(this, layoutManager));
        binding.emptyTextView.setText(R.string.club_offers_empty);
        // Set before the first fetch, so the flag already reads true while page 1 is on its way.
        loading = true;
        loadOffers(page);
    }

    public final void loadOffers(int page) {
        // The bottom indicator is only for later pages; the first page uses activityIndicator,
        // which the answer hides.
        if (page > 1) {
            binding.loadingOffersIndicator.setVisibility(View.VISIBLE);
        }
        Market market = SessionCache.getMarket();
        // A missing market, a missing id or an id that is not a whole number, such as "12a", all
        // fall back to 0.
        int marketId = 0;
        if (market != null && market.getId() != null) {
            try {
                marketId = Integer.parseInt(market.getId());
            } catch (NumberFormatException ignored) {
                marketId = 0;
            }
        }
        new CrmRepository().fetchBrandMixes(marketId, page, (List<Mix> mixes, String error) -> {
            loading = false;
            binding.activityIndicator.setVisibility(View.GONE);
            binding.loadingOffersIndicator.setVisibility(View.GONE);
            // On error the products already shown stay, and the error text goes into the toast.
            if (error != null) {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = Toast.makeText(this, "Ocorreram erros ao carregar as ofertas (" + error + ")", Toast.LENGTH_LONG);
                ToastHolder.toast.show();
            } else if (mixes != null) {
                // Pages append: two mixes of 3 and 2 products add 5 entries after whatever earlier
                // pages gave.
                for (Mix mix : mixes) {
                    products.addAll(mix.getProducts());
                }
                binding.offersRecyclerView.getAdapter().notifyDataSetChanged();
            }
            // Checked after every answer, so a failed first page with nothing loaded shows the
            // empty text.
            binding.emptyTextView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }
}
