package app.handlers;

import functions.Function1;
import inputs.ConditionalBuilder;
import lambdas.Lambda;
import stdlib.Unit;

/**
 * Stateless, shared through INSTANCE: sets the name hint and requires input accepted by
 * TwoWordsValidator; the message asks for first and last name.
 */
public final class NameInputConfigurator extends Lambda implements Function1 {
   public static final NameInputConfigurator INSTANCE = new NameInputConfigurator();

   public NameInputConfigurator() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ConditionalBuilder input = (ConditionalBuilder) o;
      input.getTextParams().hint = "Digite seu nome";
      input.validate("É necessario nome e sobrenome", TwoWordsValidator.INSTANCE);
      return Unit.INSTANCE;
   }
}
