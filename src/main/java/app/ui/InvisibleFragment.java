/*
 * Fragment version of the same progress display. onViewCreated adds a hidden, centered indicator
 * to the view's invisible_frame, themed from the host activity. hideProgress waits until the
 * indicator has been visible for at least 750 ms. The fragment must be hosted by a ThemedActivity,
 * as the theme comes from getHostTheme.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import caltanor.fgl.com.supremo.R;

/**
 * Fragment yang menampilkan progress bar di tengah container {@code invisible_frame}.
 */
public class InvisibleFragment extends HostedFragment {
    public Handler handler = new Handler();

    public CircularProgressIndicator progressBar;
    public FrameLayout progressContainer;
    /**
     * Stays 0 until the first show, so a hide before any show runs without delay.
     */
    public long lastShownTime = 0;

    // Progress bar tetap terlihat minimal 750 ms sebelum runnable dijalankan.
    public void postAfterMinimumDelay(Runnable r) {
        long minVisibleMs = 750;
        long currentVisibleMs = System.currentTimeMillis() - lastShownTime;
        // Shown at 0 ms and hidden at 300 ms gives a 450 ms delay; a hide at 900 ms gives
        // max(-150, 0) = 0.
        long delay = Math.max(minVisibleMs - currentVisibleMs, 0);
        handler.postDelayed(r, delay);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // progressBar exists only after onViewCreated has run, so showProgress before that throws
        // NullPointerException.
        progressBar = new CircularProgressIndicator(new ContextThemeWrapper(getContext(), getHostTheme().themeId));
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        );
        progressContainer = view.findViewById(R.id.invisible_frame);
        progressContainer.addView(progressBar, params);
    }

    @Override
    public void showProgress(int message) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            // Showing again while visible cancels every pending task on this handler, such as a
            // delayed hide, so the indicator stays and its original start time is kept.
            handler.removeCallbacksAndMessages(null);
        } else {
            lastShownTime = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        postAfterMinimumDelay(new InvisibleFragmentTask(this));
    }
}
