/*
 * Sets up a vvalidator input field as required and attaches the Portuguese house-number prompt as
 * that non-empty rule's description; the singleton INSTANCE is the field's setup block.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;

public final class HouseNumberHintConfigurer extends Lambda implements Function1 {
    public static final HouseNumberHintConfigurer INSTANCE = new HouseNumberHintConfigurer();

    @Override
    public Object invoke(Object builderArg) {
        InputField builder = (InputField) builderArg;
        builder.isNotEmpty().description("Digite o número da sua casa");
        return Unit.INSTANCE;
    }

    public HouseNumberHintConfigurer() {
        super(1);
    }
}
