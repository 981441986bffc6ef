/*
 * Configures one input field of the information form. Its rules from StateRegistrationConfigurer
 * are registered inside a conditional block guarded by ChecklistAcceptedSupplier. Any errors it
 * reports go to InformationFieldErrorHandler, which marks the state input and scrolls to it.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function1;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.afollestad.vvalidator.field.FormField;

public final class InformationInputConfigurator extends Lambda implements Function1 {
   public final InformationActivity activity;

   public InformationInputConfigurator(InformationActivity informationActivity) {
      super(1);
      this.activity = informationActivity;
   }

   @Override
   public Object invoke(Object o) {
      FormField input = (InputField) o;
      input.conditional(new ChecklistAcceptedSupplier(this.activity), StateRegistrationConfigurer.instance);
      input.onErrors(new InformationFieldErrorHandler(this.activity));
      return Unit.INSTANCE;
   }
}
