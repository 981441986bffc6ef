package app.ui;

import android.view.View;

/**
 * The delayed step of {@link InvisibleActivity}: kind 0 closes the screen after its result was
 * set, kind 1 hides the progress bar.
 */
public final class InvisibleActivityTask implements Runnable {
    public final InvisibleActivity activity;
    public final int kind;

    public InvisibleActivityTask(InvisibleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.lastShownTime = 0;
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
