package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import app.binding.AddressFormBinding;
import collections.CollectionsKt;
import functions.Function2;
import lambdas.Lambda;
import stdlib.Unit;
import validation.ValidationError;

import java.util.List;

/**
 * Targets noteEditText: shows the first validation error there and scrolls it into view.
 */
public final class InformationErrorHandler2 extends Lambda implements Function2 {
   public final InformationActivity activity;

   public InformationErrorHandler2(InformationActivity informationActivity) {
      super(2);
      this.activity = informationActivity;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // The EditText argument is not used. Errors always go to noteEditText.
      EditText editText = (EditText) o;
      List errors = (List) o1;
      if (!ErrorChecks.noErrors(editText, "<anonymous parameter 0>", errors, "errors")) {
         AddressFormBinding binding = this.activity.binding;
         binding.noteEditText.setError(((ValidationError)CollectionsKt.first(errors)).message);
         binding = this.activity.binding;
         binding.scrollView.smoothScrollTo(0, binding.noteEditText.getTop());
      }

      return Unit.INSTANCE;
   }
}
