package app.ui.actions;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion of the in-app review request: a granted review flow is launched over the host
 * activity while the fragment is still attached. A failed request, for example without the Play
 * Store, is only logged.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final Fragment fragment;
    public final Activity hostActivity;
    public final ReviewManager manager;

    public ReviewCompleteListener(Fragment fragment, Activity hostActivity, ReviewManager manager) {
        this.fragment = fragment;
        this.hostActivity = hostActivity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            Log.i("InAppReview", "Review flow not available: " + task.getException());
            return;
        }
        if (!this.fragment.isAdded() || this.hostActivity.isFinishing()) {
            return;
        }
        this.manager.launchReviewFlow(this.hostActivity, task.getResult());
    }
}
