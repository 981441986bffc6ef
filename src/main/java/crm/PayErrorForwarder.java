/*
 * Failure branch of the authorize request: it moves error handling off the calling thread by
 * launching PayWithMerconnectCoroutine on the default dispatcher with the error and the callback.
 */
package crm;

import com.caltanor.core.model.PixInfo;

public final class PayErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;

    public PayErrorForwarder(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.core.FuelError networkException = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
        // Returns right away, and the callback is called later from the launched coroutine;
        // GlobalScope ties this work to no lifecycle, so it runs even if the caller has gone away.
        kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PayWithMerconnectCoroutine(networkException, this.$callback, null));
        return kotlin.Unit.INSTANCE;
    }
}
