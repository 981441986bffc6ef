package app.handlers;

import android.widget.TextView;

import app.util.AppUtils;
import app.http.SpannableTextKt;

/**
 * Applies currencySize to the app's currency symbol within target's text through
 * SpannableTextKt.resizeSpan.
 */
public final class TextViewHelper {
    public static void applyTextStyle(TextView view, String expression, TextView target, int currencySize) {
        SpannableTextKt.resizeSpan(target, AppUtils.getCurrencySymbol(), currencySize);
    }
}
