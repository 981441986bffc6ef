/*
 * A Kotlin no-argument function whose boxed Boolean is read from the activity's binding on every
 * call.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Indica se o campo de cidade possui texto
public final class InformationTextEmptyCheck extends Lambda implements Function0 {
    public final InformationActivity activity;

    @Override
    public Object invoke() {
        CharSequence text = this.activity.binding.cityInput.getText();
        // A null text counts as empty, so the result is false rather than an exception.
        return text != null && text.length() > 0;
    }

    public InformationTextEmptyCheck(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }
}
