package app.checkout;

import g2.Intrinsics;
import je.Function1;
import ke.Lambda;
import v1.ConditionalBuilder;
import zd.Unit;

/**
 * Input configuration adding a single PaymentValidator bound to the form, with
 * PaymentErrorCallback as its error callback.
 */
public final class PaymentInputConfig extends Lambda implements Function1 {
    public final CheckoutFragment form;

    public PaymentInputConfig(CheckoutFragment form) {
        super(1);
        this.form = form;
    }

    @Override
    public Object invoke(Object obj) {
        ConditionalBuilder builder = (ConditionalBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$input");

        PaymentValidator validator = new PaymentValidator(form);
        PaymentErrorCallback callback = PaymentErrorCallback.INSTANCE;
        builder.addValidation(validator, callback);

        // Assigning here replaces any change listener already on the builder.
        builder.changeListener = new PaymentChangeListener(form);

        return Unit.INSTANCE;
    }
}
