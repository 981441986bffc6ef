package com.caltanor.core.products.activities;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.chat.activities.ChatActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Category;
import com.google.android.material.navigation.NavigationView;

import app.core.CoreApplication;
import app.impulse.MixRepository;
import app.impulse.SessionCache;

/**
 * Drawer of the products screen. The fixed items use the ids given in buildNavigationMenu:
 * 1112233 opens the market menu, 999999 the general chat, 4445566 the offers feed (category 0),
 * 666777555 the "for you" recommendations (category -2), LISTS_ITEM_ID the shopping lists (after
 * the phone sign-in, which they need). Any other id is a category id, whose
 * category becomes the top category. The drawer closes after every choice.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public static final int LISTS_ITEM_ID = 7788990;

    public final ProductsActivity activity;

    public NavigationItemListener(ProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ProductsActivity activity = this.activity;
        int id = item.getItemId();
        if (id == 1112233) {
            activity.startActivity(new Intent(activity, MarketMenuActivity.class));
        } else if (id == 999999) {
            // The general chat has no order, only the market.
            Intent intent = new Intent(activity, ChatActivity.class);
            Market market = SessionCache.getMarket();
            intent.putExtra("market_id", market != null ? market.getId() : null);
            activity.startActivity(intent);
        } else if (id == LISTS_ITEM_ID) {
            if (CoreApplication.getDatabase().getBoolean("LOGGED_V3")) {
                activity.startActivity(new Intent(activity, ProductListActivity.class));
            } else {
                activity.startSignIn();
            }
        } else if (id == 4445566) {
            activity.getViewModel().setTopCategory(Category.Companion.defaultCategory());
        } else if (id == 666777555) {
            activity.getViewModel().setTopCategory(Category.Companion.recommendationsCategory());
        } else {
            for (Object element : MixRepository.categories) {
                Category category = (Category) element;
                if (category.getId() == id) {
                    activity.getViewModel().setTopCategory(category);
                    break;
                }
            }
        }
        ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
        return true;
    }
}
