package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import com.caltanor.core.products.model.Category;

/**
 * Observer of the products screen, kind chosen at construction: 0 follows the top category and
 * shows its fragment, 1 follows the market load and rebuilds the drawer with the loaded
 * categories.
 */
public final class ModeObserver implements Observer {
    public final ProductsActivity activity;
    public final int kind;

    public ModeObserver(ProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Category topCategory = (Category) value;
                this.activity.showCategoryFragment(topCategory);
                androidx.appcompat.app.ActionBar actionBar = this.activity.getSupportActionBar();
                if (actionBar != null) {
                    // A null top category gives a null title, as when the screen is created.
                    actionBar.setTitle(topCategory != null ? topCategory.getDisplayName() : null);
                }
                return;
            }
            default:
                this.activity.buildNavigationMenu();
                return;
        }
    }
}
