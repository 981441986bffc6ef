/*
 * Singleton one-argument lambda that passes an EditText's current text through
 * ApiRequestKt.stripMask and returns BrazilianDocumentValidator.isValidCpf of the result, boxed as
 * an Object.
 */
package app.checkout;

import android.widget.EditText;

import app.http.ApiRequestKt;
import app.impulse.BrazilianDocumentValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextValueMapper extends Lambda implements Function1 {
    public static final EditTextValueMapper INSTANCE;

    static {
        EditTextValueMapper editTextValueMapper = new EditTextValueMapper();
        INSTANCE = editTextValueMapper;
    }

    public EditTextValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EditText editText = (EditText) o;
        Intrinsics.checkNotNullParameter(editText, "it");
        // The text is read at call time, so each call checks the field's current contents.
        return BrazilianDocumentValidator.isValidCpf(ApiRequestKt.stripMask(editText.getText().toString()));
    }
}
