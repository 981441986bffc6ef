package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemAdapter;
import app.handlers.MainMenuItemClickHandler;
import app.impulse.SessionCache;
import app.phoneauth.PhoneAuthActivity;
import caltanor.fgl.com.supremo.R;

/**
 * The main menu (from the market menu): the profile above the list, then orders, market info,
 * club, saved cards, privacy, help and logout, each opened by MainMenuItemClickHandler. The club
 * entry is listed only when the brand has a club. An entry that needs the user's name keeps its
 * screen in pendingIntent and signs the user in first.
 */
public final class MainMenuActivity extends PhoneAuthActivity {
    public Intent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_activity);
        List<MainMenuItem> items = new ArrayList<>();
        for (MainMenuItem item : MainMenuItem.values()) {
            if (item != MainMenuItem.CRM || SessionCache.isCrmActive()) {
                items.add(item);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.optionsRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(items, new MainMenuItemClickHandler(this), 4));
    }

    /** The profile row (android:onClick); EditProfileActivity comes back here when left. */
    public final void openProfile(View view) {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    /** Signs the user in by phone; onPhoneNumberConfirmed then opens the pending screen. */
    public final void requestLogin() {
        startSignIn();
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        Intent intent = pendingIntent;
        pendingIntent = null;
        if (intent != null) {
            startActivity(intent);
        }
    }
}
