/*
 * Error callback for a form field. When ErrorListValidator.isEmpty returns false for the reported
 * errors, it shows the first error's description on the note field of the address form and scrolls
 * the form to that field.
 */
package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import app.binding.AddressFormBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

public final class InformationErrorHandler2 extends Lambda implements Function2 {
   public final InformationActivity activity;

   public InformationErrorHandler2(InformationActivity informationActivity) {
      super(2);
      this.activity = informationActivity;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      EditText editText = (EditText) o;
      List errors = (List) o1;
      if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", errors, "errors")) {
         AddressFormBinding binding = this.activity.binding;
         binding.noteEditText.setError(((FieldError)CollectionsKt.first(errors)).getDescription());
         binding = this.activity.binding;
         // Scrolling to the field's top brings the marked field into view even when it sits below
         // the current scroll position; x stays 0 so only vertical scrolling happens.
         binding.scrollView.smoothScrollTo(0, binding.noteEditText.getTop());
      }

      return Unit.INSTANCE;
   }
}
