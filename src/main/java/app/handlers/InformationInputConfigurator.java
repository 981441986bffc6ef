package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import functions.Function1;
import inputs.ConditionalBuilder;
import lambdas.Lambda;
import stdlib.Unit;
import validation.InputBuilder;

/**
 * Configures an input with ChecklistAcceptedSupplier and StateRegistrationConfigurer, and routes
 * its errors to stateInput through InformationFieldErrorHandler.
 */
public final class InformationInputConfigurator extends Lambda implements Function1 {
   public final InformationActivity activity;

   public InformationInputConfigurator(InformationActivity informationActivity) {
      super(1);
      this.activity = informationActivity;
   }

   @Override
   public Object invoke(Object o) {
      InputBuilder input = (ConditionalBuilder) o;
      input.setSupplier(new ChecklistAcceptedSupplier(this.activity), StateRegistrationConfigurer.INSTANCE);
      input.errorHandler = new InformationFieldErrorHandler(this.activity);
      return Unit.INSTANCE;
   }
}
