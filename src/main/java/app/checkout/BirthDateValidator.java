/*
 * Decides whether the text in an EditText is an acceptable birth date. The text must pass
 * ApiRequestKt.isValidDate and parse to a year later than the current year minus 150; any other
 * input yields false. The shared INSTANCE holds no state.
 */
package app.checkout;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.http.ApiRequestKt;

public final class BirthDateValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BirthDateValidator INSTANCE = new BirthDateValidator();

    public BirthDateValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EditText it = (EditText) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        boolean isValid = false;
        if (ApiRequestKt.isValidDate(it.getText().toString())) {
            Date parsedDate = ApiRequestKt.parseDate(it.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // Dates more than 150 years back are rejected.
            int minYear = calendar.get(1) - 150;
            // Calendar field 1 is Calendar.YEAR. minYear is read from the current time before the
            // same Calendar is moved to the parsed date.
            calendar.setTime(parsedDate);
            // The comparison is strict. If the current year is Y, a parsed year of Y-150 fails and
            // Y-149 passes.
            if (calendar.get(1) > minYear) {
                isValid = true;
            }
            return Boolean.valueOf(isValid);
        }
        return Boolean.valueOf(isValid);
    }
}
