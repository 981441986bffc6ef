/*
 * Singleton one-argument lambda that adds to a given InputField the same not-empty rule and city
 * prompt as CityHintDefaultSetter, so either instance yields identical validation.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityRule extends Lambda implements Function1 {
    public static final CityRule INSTANCE;

    static {
        CityRule cityRule = new CityRule();
        INSTANCE = cityRule;
    }

    public CityRule() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InputField conditionalBuilder = (InputField) o;
        // A null field throws here, before the rule is added.
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.isNotEmpty().description("Digite sua cidade");
        return Unit.INSTANCE;
    }
}
