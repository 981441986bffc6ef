/*
 * Predicate used by DateInputValidator. It reads an EditText's current text and returns the result
 * of ApiRequestKt.isValidDate for it, with no trimming or unmasking first.
 */
package app.crm.ui;

import android.widget.EditText;

import app.http.ApiRequestKt;

public final class TextFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final TextFieldReader INSTANCE = new TextFieldReader();

    public TextFieldReader() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        return ApiRequestKt.isValidDate(editText.getText().toString());
    }
}
