/*
 * Copies an input's text into a map under a key, replacing any earlier value; null text is stored
 * as "null".
 */
package app.crm.ui;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

public final class FormFieldCollector {

    public static void putTextField(TextInputEditText textInputEditText, Map map, String str) {
        map.put(str, String.valueOf(textInputEditText.getText()));
    }
}
