/*
 * Validation block for an InputField that adds two rules, non-empty and valid email format. Each
 * rule has its own message, shown when that rule fails. The single INSTANCE holds no state, so it
 * can be shared.
 */
package app.handlers;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailValidationInitializer extends Lambda implements Function1 {
  public static final EmailValidationInitializer INSTANCE = new EmailValidationInitializer();

  public EmailValidationInitializer() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    InputField conditionalBuilder = (InputField) obj;
    Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
    conditionalBuilder.isNotEmpty().description("Digite seu email");
    conditionalBuilder.isEmail().description("O email não é válido");
    return Unit.INSTANCE;
  }
}
