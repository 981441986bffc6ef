/*
 * Returns true when the EditText's text split on single spaces gives more than one part. For
 * example, "ab cd" gives 2 parts and true, and "ab" gives 1 part and false. A trailing space, as
 * in "ab ", also gives 2 parts because the empty part is counted.
 */
package app.handlers;

import android.text.Editable;
import android.widget.EditText;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasMultipleWordsPredicate extends Lambda implements Function1 {
   public static final HasMultipleWordsPredicate instance = new HasMultipleWordsPredicate();

   @Override
   public Object invoke(Object o) {
      EditText editText = (EditText)o;
      Editable text = editText.getText();
      return StringsKt.split(text, new String[]{" "}, false, 0).size() > 1;
   }

   public HasMultipleWordsPredicate() {
      super(1);
   }
}
