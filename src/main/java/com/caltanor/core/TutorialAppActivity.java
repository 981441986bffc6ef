package com.caltanor.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.CoreApplication;
import caltanor.fgl.com.supremo.R;

/**
 * First-run tips, opened by ProductsActivity while the stored SHOW_TUTORIAL flag is false. Once
 * shown, the flag is set so the tips do not open again.
 */
public final class TutorialAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_app_activity);
        CoreApplication.getDatabase().setBoolean("SHOW_TUTORIAL", true);
        findViewById(R.id.continueButton).setOnClickListener(view -> finish());
    }
}
