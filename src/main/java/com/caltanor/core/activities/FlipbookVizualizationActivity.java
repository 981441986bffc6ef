/*
 * Reads the flipbook from the intent, titles the screen with its name and gives its images to a
 * ContentAdapter in mode 2 on a ViewPager2, closing at once when the extra is missing.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.model.Flipbook;

import app.adapters.ContentAdapter;
import caltanor.fgl.com.supremo.R;

/** Pages of one flipbook (extra "chosen"), one zoomable image per page. */
public final class FlipbookVizualizationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flipbook_vizualization_activity);
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        // Without the return, flipbook.getName() would throw on null after finish.
        if (flipbook == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.flipbookNameText)).setText(flipbook.getName());
        ((ViewPager2) findViewById(R.id.flipbookPager)).setAdapter(new ContentAdapter(flipbook.getImages(), 2));
    }
}
