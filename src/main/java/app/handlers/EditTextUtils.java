/*
 * Reads an EditText's current text and returns it after ApiRequestKt.stripMask.
 */
package app.handlers;

import android.widget.EditText;

import app.http.ApiRequestKt;

public final class EditTextUtils {
  public static String getTrimmedText(EditText editText) {
    return ApiRequestKt.stripMask(editText.getText().toString());
  }
}
