/*
 * Decides whether an EditText holds an acceptable birth date. The text must pass ApiRequestKt's
 * date check and then parse to a year strictly later than 150 years before the current year.
 */
package app.handlers;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.ApiRequestKt;

public final class BirthDateValidator2 extends Lambda implements Function1 {
    public static final BirthDateValidator2 INSTANCE = new BirthDateValidator2();

    @Override
    public Object invoke(Object textArg) {
        EditText text = (EditText) textArg;
        // Parsing happens only after isValidDate succeeds, so parseDate is never given text that
        // the check rejected.
        boolean validDate = ApiRequestKt.isValidDate(text.getText().toString());
        boolean result = false;
        if (validDate) {
            Date date = ApiRequestKt.parseDate(text.getText().toString());
            Calendar calendar = Calendar.getInstance();
            int minYear = calendar.get(Calendar.YEAR) - 150;
            calendar.setTime(date);
            // With current year Y, minYear is Y-150, so a date in year Y-150 fails and one in
            // Y-149 passes; later years, including future ones, are not rejected here.
            if (calendar.get(Calendar.YEAR) > minYear) {
                result = true;
            }
        }
        return result;
    }

    public BirthDateValidator2() {
        super(1);
    }
}
