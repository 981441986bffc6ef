package app.checkout;

import android.widget.EditText;

/**
 * Card number rule: the masked number ("[0000] [0000] [0000] [0000]") must hold at least 13
 * digits, the shortest card numbers in use.
 */
public final class CardNumberLengthRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CardNumberLengthRule INSTANCE = new CardNumberLengthRule();

    public CardNumberLengthRule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditional = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        conditional.assertThat("Número do cartão incompleto", new DigitCountMatcher());
        return kotlin.Unit.INSTANCE;
    }

    static final class DigitCountMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        DigitCountMatcher() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            EditText it = (EditText) obj;
            return CardNumberChecksumRule.digitsOf(it).length() >= 13;
        }
    }
}
