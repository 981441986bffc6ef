/*
 * Singleton one-argument lambda that, given an InputField, adds a not-empty rule whose failure
 * description asks the user to type their city.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityHintDefaultSetter extends Lambda implements Function1 {
    public static final CityHintDefaultSetter INSTANCE;

    static {
        CityHintDefaultSetter cityDefaultSetter = new CityHintDefaultSetter();
        INSTANCE = cityDefaultSetter;
    }

    public CityHintDefaultSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InputField conditionalBuilder = (InputField) o;
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        // description() applies to the rule just created by isNotEmpty(), not to other rules on
        // the field.
        conditionalBuilder.isNotEmpty().description("Digite sua cidade");
        return Unit.INSTANCE;
    }
}
