/*
 * Activity whose screen shows only a progress indicator, centered inside invisible_frame. Hiding
 * the progress and delivering a result are both delayed so that, once shown, the indicator stays
 * up for at least 750 ms. Showing it again cancels any such pending task.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import caltanor.fgl.com.supremo.R;

/**
 * Activity tak terlihat yang menampilkan progress bar di tengah layar.
 */
public class InvisibleActivity extends ThemedActivity {

    public Handler handler = new Handler();
    public CircularProgressIndicator progressBar;
    /**
     * Stays 0 until the first show, which makes the delay in postAfterMinimumDelay 0.
     */
    public long lastShownTime = 0;

    @Override
    public void deliverResult(int resultCode, Intent data) {
        // The result is set at once; only the task is delayed.
        setResult(resultCode, data);
        postAfterMinimumDelay(new InvisibleActivityTask(this, 0));
    }

    // Progress bar tetap terlihat minimal 750 ms sebelum runnable dijalankan.
    public final void postAfterMinimumDelay(Runnable r) {
        long minVisibleMs = 750;
        long currentVisibleMs = System.currentTimeMillis() - lastShownTime;
        // Shown at 0 ms and hidden at 200 ms gives a 550 ms delay; after 1000 ms the difference is
        // negative and is clamped to 0.
        long delay = Math.max(minVisibleMs - currentVisibleMs, 0);
        handler.postDelayed(r, delay);
    }

    @Override
    public void showProgress(int message) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            // Already visible: every pending callback on this handler is removed, including a
            // delayed hide or result task, and the start time is kept.
            handler.removeCallbacksAndMessages(null);
        } else {
            lastShownTime = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fui_activity_invisible);
        progressBar = new CircularProgressIndicator(new ContextThemeWrapper(this, getThemeParams().themeId));
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        FrameLayout frame = findViewById(R.id.invisible_frame);
        frame.addView(progressBar, params);
    }

    @Override
    public void hideProgress() {
        postAfterMinimumDelay(new InvisibleActivityTask(this, 1));
    }
}
