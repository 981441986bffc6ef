/*
 * Validation rule block for the password field. Applied to the InputField receiver, it only
 * requires non-empty input and shows the Portuguese prompt otherwise; no length or format rule is
 * added.
 */
package app.crm.ui;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    @Override
    public Object invoke(Object o) {
        InputField input = (InputField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite sua senha");
        return Unit.INSTANCE;
    }

    public PasswordInputConfig() {
        super(1);
    }
}
