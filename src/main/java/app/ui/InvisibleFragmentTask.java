/*
 * Sets the fragment's lastShownTime back to 0 and makes its progress bar GONE, so the bar no
 * longer takes space in the layout.
 */
package app.ui;

import android.view.View;

/** The delayed hide of {@link InvisibleFragment}'s progress bar. */
public final class InvisibleFragmentTask implements Runnable {
    public final InvisibleFragment fragment;

    public InvisibleFragmentTask(InvisibleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lastShownTime = 0;
        fragment.progressBar.setVisibility(View.GONE);
    }
}
