package app.checkout;

import g2.Intrinsics;
import je.Function1;
import ke.Lambda;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Configures the card number input: its label, two validations each paired with its own error
 * callback, and a change listener bound to the form.
 */
public final class CardNumberInputConfig extends Lambda implements Function1 {
    public final boolean enabled;
    public final boolean secure;
    public final CheckoutFragment form;

    public CardNumberInputConfig(boolean enabled, boolean secure, CheckoutFragment form) {
        super(1);
        this.enabled = enabled;
        this.secure = secure;
        this.form = form;
    }

    @Override
    public Object invoke(Object obj) {
        ConditionalBuilder builder = (ConditionalBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$input");

        builder.getLabelConfig().text = "Digite o n\u00famero do cart\u00e3o";
        // Both validations receive the same enabled and secure flags.
        builder.addValidation(new CardNumberValidator(this.enabled, this.secure), PrivacyPolicyAcceptCallback.INSTANCE);
        builder.addValidation(new CardNumberFormatter(this.enabled, this.secure), CardNumberErrorCallback.INSTANCE);
        // Assigning here replaces any change listener set on the builder earlier.
        builder.changeListener = new CardNumberChangeListener(this.form);

        return Unit.INSTANCE;
    }
}
