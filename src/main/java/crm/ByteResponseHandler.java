/*
 * Success branch for StringResultHandler: it ignores the response bytes and calls the callback
 * with null, which signals no error message.
 */
package crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteResponseHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The body is only null-checked; a null body throws NullPointerException before the
        // callback runs.
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }

    public ByteResponseHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
