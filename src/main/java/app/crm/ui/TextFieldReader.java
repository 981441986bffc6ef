package app.crm.ui;

import android.widget.EditText;

import app.http.ApiRequestKt;

/**
 * Function object whose j result is the isValidDate answer for an EditText's current text.
 */
public final class TextFieldReader extends ke.j_2 implements je.l_2 {

    public static final TextFieldReader INSTANCE = new TextFieldReader();

    public TextFieldReader() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        EditText editText = (EditText) obj;
        g2.a.h(editText, "it");
        return ApiRequestKt.isValidDate(editText.getText().toString());
    }
}
