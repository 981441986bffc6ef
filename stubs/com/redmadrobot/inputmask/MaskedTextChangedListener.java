// Replacement for RedMadRobot input-mask (com.redmadrobot:input-mask-android), which no registry here
// serves: a TextWatcher that formats an EditText's text with a mask as the user types.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Mask syntax: inside square brackets, {@code 0} is a required digit, {@code 9} an optional digit,
 * {@code A}/{@code a} a letter, {@code _}/{@code -} a letter or digit; any other character is a
 * literal that is written into the text but not into the extracted (raw) value. Example:
 * {@code "[000].[000].[000]-[00]"} turns "12345678901" into "123.456.789-01".
 */
public class MaskedTextChangedListener implements TextWatcher {

    /** Receives the mask state after every change. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field) {
        this(format, field, null);
    }

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = apply(editable.toString(), formatted, extracted);
        String result = formatted.toString();
        if (!result.contentEquals(editable)) {
            formatting = true;
            try {
                editable.replace(0, editable.length(), result);
            } finally {
                formatting = false;
            }
            if (field != null && field.getText() == editable) {
                field.setSelection(Math.min(result.length(), editable.length()));
            }
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString(), result);
        }
    }

    /** Lays text out on the mask; returns true when every required slot is filled. */
    private boolean apply(String text, StringBuilder formatted, StringBuilder extracted) {
        int pos = 0;
        boolean inSlot = false;
        StringBuilder pendingLiterals = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[') {
                inSlot = true;
                continue;
            }
            if (m == ']') {
                inSlot = false;
                continue;
            }
            if (!inSlot) {
                // A literal: kept only if more input follows; a typed copy of it is consumed.
                pendingLiterals.append(m);
                if (pos < text.length() && text.charAt(pos) == m) {
                    pos++;
                }
                continue;
            }
            // A slot: skip input characters that do not fit it.
            while (pos < text.length() && !fits(m, text.charAt(pos))) {
                pos++;
            }
            if (pos >= text.length()) {
                return isOptional(m) && onlyOptionalLeft(i + 1);
            }
            formatted.append(pendingLiterals);
            pendingLiterals.setLength(0);
            char c = text.charAt(pos++);
            formatted.append(c);
            extracted.append(c);
        }
        return true;
    }

    private boolean onlyOptionalLeft(int from) {
        boolean inSlot = false;
        for (int i = from; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[' || m == ']') {
                inSlot = m == '[';
            } else if (inSlot && !isOptional(m)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isOptional(char slot) {
        return slot == '9' || slot == 'a' || slot == '-';
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
