/*
 * Implements TextWatcher for a Kotlin one-argument function; beforeTextChanged and onTextChanged
 * do nothing, so the function runs once per edit, after the edit is applied.
 */
package app.http;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the whole text of the watched field to onTextChanged after every edit.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function1<String, Unit> onTextChanged;

    public TextWatcherAdapter(Function1<? super String, Unit> onTextChanged) {
        this.onTextChanged = (Function1<String, Unit>) onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is passed on as an empty string, so the function never receives null.
        this.onTextChanged.invoke(editable != null ? editable.toString() : "");
    }
}
