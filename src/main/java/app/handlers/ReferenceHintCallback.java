/*
 * Adds a not-empty rule to a vvalidator input field, with a Portuguese message asking for a
 * reference point. The single shared INSTANCE holds no state, so it is reused for every call.
 */
package app.handlers;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferenceHintCallback extends Lambda implements Function1 {
    public static final ReferenceHintCallback INSTANCE = new ReferenceHintCallback();

    public ReferenceHintCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InputField conditional = (InputField) obj;
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        // The description replaces the default error text of the isNotEmpty rule on this field.
        conditional.isNotEmpty().description("Digite um ponto de refer\u00eancia");
        return Unit.INSTANCE;
    }
}
