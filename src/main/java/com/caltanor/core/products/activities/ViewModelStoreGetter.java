package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import b1.ViewModelStore;

import g2.Intrinsics;

import je.Function0;

import ke.Lambda;

/**
 * Supplies the activity's view model store to ViewModelLazy, so the view model lives in that
 * store.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = activity.B();
        Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
        return store;
    }
}
