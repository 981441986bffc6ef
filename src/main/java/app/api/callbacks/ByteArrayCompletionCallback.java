package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback to handle completion of byte array requests.
 */
public final class ByteArrayCompletionCallback extends Lambda implements Function1 {
	public final Function0<Unit> callback;

	@Override
	public Object invoke(Object o) {
		Function0<Unit> callback = this.callback;
		// The callback is optional. With null, completion is ignored, and the response is never
		// passed on.
		if (callback != null) {
			callback.invoke();
		}
		return Unit.INSTANCE;
	}

	/**
	 * @param callback An optional main callback to execute on completion.
	 */
	public ByteArrayCompletionCallback(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}
}
