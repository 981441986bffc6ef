/*
 * Formats an EditText's content as a Brazilian real amount after each edit, reading all typed
 * digits as cents. afterTextChanged strips every non-digit, divides the number by 100, formats it
 * with the pt-BR currency formatter and writes it back. The watcher detaches itself during the
 * rewrite and reattaches afterwards, so it can stay registered on the view.
 */
package app.impulse;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Adiciona formatação de valor monetário a um
 * componente EditText.
 */
public final class CurrencyTextWatcher implements TextWatcher {
    /**
     * Weak so the watcher doesn't keep the view alive; once the view is collected,
     * afterTextChanged does nothing.
     */
    public WeakReference<EditText> editText;

    public CurrencyTextWatcher(EditText view) {
        this.editText = new WeakReference<>(view);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "editable");
        WeakReference<EditText> ref = editText;
        EditText currentEditText = ref != null ? (EditText) ref.get() : null;
        String editableString;
        Locale portugueseBrazil;
        String stringWithoutSymbols;
        String cleanString;
        if (currentEditText != null) {
            editableString = editable.toString();
            boolean isEmpty;
            if (editableString.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            // An empty field stays empty instead of becoming a zero amount; any non-empty text,
            // even one without digits, is rewritten.
            if (!isEmpty) {
                // setText below fires this watcher again, so removing it first stops
                // afterTextChanged from recursing on its own output.
                currentEditText.removeTextChangedListener((TextWatcher) this);
                // Strips everything but the digits, including the symbol, separators and any
                // non-breaking space the formatter inserts. An empty remainder is read as zero.
                Pattern symbolsPattern = Pattern.compile("[^0-9]");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(symbolsPattern, "compile(pattern)");
                Pattern nativePattern = symbolsPattern;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableString, "input");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "replacement");
                cleanString = nativePattern.matcher((CharSequence) editableString).replaceAll("");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cleanString, "nativePattern.matcher(in…).replaceAll(replacement)");
                stringWithoutSymbols = cleanString.length() == 0 ? "0" : cleanString;
                // Scale 2 with rounding mode 3 (floor). For example, typing 4 after "R$ 12,3"
                // gives the digits "1234", then 1234.00 / 100 = 12.34.
                BigDecimal parsed = (new BigDecimal(stringWithoutSymbols)).setScale(2, 3).divide(new BigDecimal(100), 3);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "BigDecimal(cleanString).…, BigDecimal.ROUND_FLOOR)");
                portugueseBrazil = new Locale("pt", "BR");
                String formatted = NumberFormat.getCurrencyInstance(portugueseBrazil).format(parsed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "getCurrencyInstance(Loca\u2026t\", \"BR\")).format(parsed)");
                currentEditText.setText((CharSequence) formatted);
                // Caret goes to the end so the next digit lands after the cents.
                currentEditText.setSelection(formatted.length());
                currentEditText.addTextChangedListener((TextWatcher) this);
            }
        }

    }
}
