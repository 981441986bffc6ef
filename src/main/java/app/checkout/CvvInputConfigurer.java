package app.checkout;

public final class CvvInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean testMode;
    public final OnlinePaymentBottomSheet sheet;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this$input");
        // The condition is fixed when this configurer is built. It is the negation of
        // testMode and is never re-read.
        input.conditional(new InvertedBooleanCondition(this.testMode), CvvRule.INSTANCE);
        input.onErrors(new CvvErrorHandler(this.sheet));
        return kotlin.Unit.INSTANCE;
    }

    public CvvInputConfigurer(boolean testMode, OnlinePaymentBottomSheet sheet) {
        super(1);
        this.testMode = testMode;
        this.sheet = sheet;
    }
}
