// Replacement for CircularTimerView (not served here): the unit of the timer's duration,
// by ordinal as the callers pass it (3 = minutes).
package com.uzairiqbal.circulartimerview;

import java.util.concurrent.TimeUnit;

public enum TimeFormatEnum {
    MILLIS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    HOUR(TimeUnit.HOURS),
    MINUTES(TimeUnit.MINUTES),
    DAY(TimeUnit.DAYS);

    final TimeUnit unit;

    TimeFormatEnum(TimeUnit unit) {
        this.unit = unit;
    }
}
