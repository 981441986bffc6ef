/*
 * Birth-date rule for an EditText, shared through one stateless instance: it returns a boxed true
 * only when the text is a valid date whose year lies within the last 150 years, and false
 * otherwise.
 */
package app.handlers;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.http.ApiRequestKt;

public final class BirthDateValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BirthDateValidator instance;

    static {
        BirthDateValidator validator = new BirthDateValidator();
        instance = validator;
    }

    public BirthDateValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        boolean z = false;
        EditText editText = (EditText)view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        if(ApiRequestKt.isValidDate(editText.getText().toString())) {
            Date date = ApiRequestKt.parseDate(editText.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // This is read before setTime, so it is the current year. With a current year Y, a
            // date in year Y−150 fails and a date in Y−149 passes.
            int minYear = calendar.get(1) - 150;
            calendar.setTime(date);
            if(calendar.get(1) > minYear) {
                return true;
            }
        }
        return z;
    }
}
