/*
 * Stateless setup for a name input, shared through INSTANCE. The field must be non-empty, and it
 * must pass HasMultipleWordsPredicate, each check carrying its own user-facing message.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NameInputConfigurator extends Lambda implements Function1 {
   public static final NameInputConfigurator INSTANCE = new NameInputConfigurator();

   public NameInputConfigurator() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      InputField input = (InputField) o;
      input.isNotEmpty().description("Digite seu nome");
      input.assertThat("É necessario nome e sobrenome", HasMultipleWordsPredicate.instance);
      return Unit.INSTANCE;
   }
}
