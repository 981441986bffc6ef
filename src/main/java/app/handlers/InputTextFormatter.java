/*
 * Reads a text field's content, turning null text into the string "null" through String.valueOf,
 * then strips its mask.
 */
package app.handlers;

import com.google.android.material.textfield.TextInputEditText;

import app.http.ApiRequestKt;

public final class InputTextFormatter {
    public static String normalizedText(TextInputEditText text) {
        return ApiRequestKt.stripMask(String.valueOf(text.getText()));
    }
}
