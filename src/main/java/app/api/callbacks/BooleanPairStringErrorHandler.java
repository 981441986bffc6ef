/*
 * Reports a failed version check to the same three-argument callback that AppVersionParser fills
 * on success, so the listener tells the cases apart by their nulls: flags set and error null
 * there, flags null and message set here.
 */
package app.api.callbacks;

/**
 * Failure branch of the app version check: both flags null and the error's localized message.
 */
public final class BooleanPairStringErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit> callback;

    public BooleanPairStringErrorHandler(kotlin.jvm.functions.Function3<? super Boolean, ? super Boolean, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Boolean, String, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage may return null, and then all three arguments are null.
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
