/*
 * Singleton one-argument lambda that, given an InputField, attaches a rule requiring
 * BirthDateValidator.INSTANCE to accept the field, with a fixed invalid-birth-date message.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorSetter extends Lambda implements Function1 {
    public static final BirthDateErrorSetter INSTANCE;

    static {
        BirthDateErrorSetter birthDateErrorSetter = new BirthDateErrorSetter();
        INSTANCE = birthDateErrorSetter;
    }

    public BirthDateErrorSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InputField conditionalBuilder = (InputField) o;
        // A null field fails here with Kotlin's null-parameter exception, before any rule is
        // added.
        Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$conditional");
        conditionalBuilder.assertThat("Data de nascimento inválida", BirthDateValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
