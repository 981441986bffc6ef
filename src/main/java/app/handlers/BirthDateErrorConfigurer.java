/*
 * Configures a vvalidator input field to fail with a Portuguese invalid-date message when
 * BirthDateValidator2 rejects its text. The shared INSTANCE serves as the field's setup block.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class BirthDateErrorConfigurer extends Lambda implements Function1 {
    public static final BirthDateErrorConfigurer INSTANCE = new BirthDateErrorConfigurer();

    @Override
    public Object invoke(Object inputArg) {
        InputField input = (InputField) inputArg;
        input.assertThat("Digite uma data válida", BirthDateValidator2.INSTANCE);
        return Unit.INSTANCE;
    }

    public BirthDateErrorConfigurer() {
        super(1);
    }
}
