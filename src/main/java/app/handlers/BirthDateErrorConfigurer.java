package app.handlers;

import je.Function1;
import ke.Lambda;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Adds the birth-date rule to a conditional input. Unlike InvalidDateInputConfigurer, it sets no
 * error handler.
 */
public final class BirthDateErrorConfigurer extends Lambda implements Function1 {
    public static final BirthDateErrorConfigurer INSTANCE = new BirthDateErrorConfigurer();

    @Override
    public Object invoke(Object inputArg) {
        ConditionalBuilder input = (ConditionalBuilder) inputArg;
        input.addRule("Digite uma data válida", BirthDateValidator2.INSTANCE);
        return Unit.INSTANCE;
    }

    public BirthDateErrorConfigurer() {
        super(1);
    }
}
