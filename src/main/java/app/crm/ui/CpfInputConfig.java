/*
 * Validation rule block for the CPF field of a vvalidator form. Applied with the InputField as
 * receiver, it requires non-empty input and uses the Portuguese prompt as the failure message.
 */
package app.crm.ui;

import com.afollestad.vvalidator.field.input.InputField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    @Override
    public Object invoke(Object o) {
        InputField input = (InputField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu CPF");
        return Unit.INSTANCE;
    }

    public CpfInputConfig() {
        super(1);
    }
}
