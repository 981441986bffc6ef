// Replacement for CircularTimerView (com.uzairiqbal.circulartimerview), which no registry here
// serves: what the timer view asks and tells its owner.
package com.uzairiqbal.circulartimerview;

public interface CircularTimerListener {
    /** Returns the text to show in the middle of the circle for the time left. */
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
