/*
 * Decides whether an EditText holds a month/year expiry that is not in the past. The text is split
 * on "/": the first part is read as the month, and the second as a year offset added to the
 * current millennium. Both are then compared with today's year and month from Calendar.
 */
package app.checkout;

import android.text.Editable;
import android.widget.EditText;

import java.util.Calendar;
import java.util.List;

public final class ExpiryDateValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ExpiryDateValidator INSTANCE = new ExpiryDateValidator();

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        CharSequence currentText = it.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentText, "it.text");
        boolean valid = true;
        // Empty text is invalid, and so is text without a "/".
        if (currentText.length() > 0) {
            int currentYear = Calendar.getInstance().get(1);
            // Floor division of the current year by 1000, used as the base for two-digit years.
            int thousands = currentYear / 1000;
            // The signs differ only for a negative year, which Calendar.YEAR does not give, so the
            // plain quotient stands: 2025 / 1000 = 2.
            if ((currentYear ^ 1000) < 0 && thousands * 1000 != currentYear) {
                thousands--;
            }
            Editable text = it.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it.text");
            // Parts after the second are ignored, so "07/28/99" is read as month 07 and year 28.
            List parts = kotlin.text.StringsKt.split(text, new String[]{"/"}, false, 0);
            if (parts.size() > 1) {
                String txtMonth = (String) parts.get(0);
                String txtYear = (String) parts.get(1);
                // Leading zeros are trimmed before parsing, so "00" becomes empty, parses to null,
                // falls back to month 0 and fails.
                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trimStart(txtMonth, '0'));
                int month = intOrNull != null ? intOrNull.intValue() : 0;
                Integer intOrNull2 = kotlin.text.StringsKt.toIntOrNull(txtYear);
                // Example in 2025: "07/28" gives 2000 + 28 = 2028 and passes. An unparsable year
                // falls back to 0, giving 2000, which fails.
                int year = thousands * 1000 + (intOrNull2 != null ? intOrNull2.intValue() : 0);
                int nowYear = Calendar.getInstance().get(1);
                // Calendar.MONTH is zero-based, hence the + 1.
                int nowMonth = Calendar.getInstance().get(2) + 1;
                // Fails for a month outside 1-12, an earlier year, or this year with an earlier
                // month. The current month still passes.
                if (month < 1 || month > 12 || (year <= nowYear && (year != nowYear || month < nowMonth))) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    public ExpiryDateValidator() {
        super(1);
    }
}
