package app.handlers;

import je.Function1;
import ke.Lambda;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Sets the hint asking for the house number. A single shared INSTANCE is used and it keeps no
 * state.
 */
public final class HouseNumberHintConfigurer extends Lambda implements Function1 {
    public static final HouseNumberHintConfigurer INSTANCE = new HouseNumberHintConfigurer();

    @Override
    public Object invoke(Object builderArg) {
        ConditionalBuilder builder = (ConditionalBuilder) builderArg;
        builder.hint().hint = "Digite o número da sua casa";
        return Unit.INSTANCE;
    }

    public HouseNumberHintConfigurer() {
        super(1);
    }
}
