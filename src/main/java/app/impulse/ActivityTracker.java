/*
 * Keeps a reference to the app's current Activity by listening to lifecycle callbacks once
 * registered with the Application. Created, started, resumed and paused events overwrite the
 * public field; stopped, destroyed and save-state events only null-check their arguments.
 */
package app.impulse;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Null until the first callback; stop and destroy leave it unchanged, so it can still point at
    * an activity that is no longer visible or has been destroyed.
    */
   public Activity activity;

   public ActivityTracker() {
   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public void onActivityPaused(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public void onActivityResumed(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public void onActivityStarted(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public void onActivityDestroyed(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
   }

   public void onActivityStopped(Activity activity) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
