/*
 * Validation rule block for the full-name field. The input must be non-empty and must also pass
 * MultiWordValidator.
 */
package app.crm.ui;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NameInputConfig extends Lambda implements Function1 {
    public static final NameInputConfig INSTANCE = new NameInputConfig();

    @Override
    public Object invoke(Object o) {
        InputField input = (InputField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu nome completo");
        // Added as a second assertion with its own message, which asks for first and last name.
        // Empty input and input rejected by MultiWordValidator therefore report different errors.
        input.assertThat("É necessario nome e sobrenome", MultiWordValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameInputConfig() {
        super(1);
    }
}
