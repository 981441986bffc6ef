/*
 * Validation rule block for the email field. Applied with the InputField as receiver, it requires
 * non-empty input.
 */
package app.crm.ui;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    @Override
    public Object invoke(Object o) {
        InputField input = (InputField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu email");
        // A second rule: text that is not empty but is not in email form fails with its own
        // message.
        input.isEmail().description("O email não é válido");
        return Unit.INSTANCE;
    }

    public EmailInputConfig() {
        super(1);
    }
}
