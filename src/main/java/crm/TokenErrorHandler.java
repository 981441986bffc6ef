/*
 * Failure branch of the auto-login token request: it checks that the error is non-null, then drops
 * it and reports null, so the caller sees failure only as a missing token.
 */
package crm;

public final class TokenErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public TokenErrorHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.$callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
