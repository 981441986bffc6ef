package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A callback that invokes an optional callback when the request fails; no message
 * or data is passed on.
 */
public final class VoidErrorCallback extends Lambda implements Function1 {
	public final Function0<Unit> callback;

	@Override
	public Object invoke(Object o) {
		Function0<Unit> callback = this.callback;
		// The callback is optional. With null, the failure is ignored, and the error is never
		// passed on.
		if (callback != null) {
			callback.invoke();
		}
		return Unit.INSTANCE;
	}

	/**
	 * @param callback An optional main callback to execute on error.
	 */
	public VoidErrorCallback(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}
}
