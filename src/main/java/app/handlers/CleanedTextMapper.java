/*
 * Returns true when the EditText's text, after ApiRequestKt.stripMask, passes
 * BrazilianDocumentValidator.isValidCpf. The shared instance holds no state, so any caller can
 * reuse it.
 */
package app.handlers;

import android.widget.EditText;

import app.http.ApiRequestKt;
import app.impulse.BrazilianDocumentValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CleanedTextMapper extends Lambda implements Function1 {
   public static final CleanedTextMapper instance = new CleanedTextMapper();

   @Override
   public Object invoke(Object o) {
      EditText text = (EditText)o;
      return BrazilianDocumentValidator.isValidCpf(ApiRequestKt.stripMask(text.getText().toString()));
   }

   public CleanedTextMapper() {
      super(1);
   }
}
