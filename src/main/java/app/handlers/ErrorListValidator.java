package app.handlers;

import android.widget.EditText;

import java.util.List;

/**
 * Passes both arguments with their names to Intrinsics.checkNotNullParameter, then reports whether the list is empty.
 */
public final class ErrorListValidator {
    public static boolean isEmpty(EditText text, String textName, List list, String listName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, textName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, listName);
        return list.isEmpty();
    }
}
