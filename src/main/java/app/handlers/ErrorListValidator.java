package app.handlers;

import android.widget.EditText;

import java.util.List;

/**
 * Passes both arguments with their names to g2.a.h, then reports whether the list is empty.
 */
public final class ErrorListValidator {
    public static boolean isEmpty(EditText text, String textName, List list, String listName) {
        g2.a.h(text, textName);
        g2.a.h(list, listName);
        return list.isEmpty();
    }
}
