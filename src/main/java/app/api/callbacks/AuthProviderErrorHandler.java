package app.api.callbacks;

import com.caltanor.core.enums.AuthProvider;

/**
 * A failed request reports a null provider, which the sign-in screen treats as a communication
 * failure.
 */
public final class AuthProviderErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit> callback;

    public AuthProviderErrorHandler(kotlin.jvm.functions.Function1<? super AuthProvider, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<AuthProvider, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
