/*
 * Three-argument callback that ignores all its arguments and returns Unit; the shared INSTANCE can
 * be passed wherever a result callback is required but nothing should happen.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Callback de requisicao que ignora o resultado
public final class NoOpHandler extends Lambda implements Function3 {
	public static final NoOpHandler INSTANCE= new NoOpHandler();

	public NoOpHandler() {
		super( 3);
	}

	@Override
	public Object invoke(Object _request, Object _response, Object _result) {
        return Unit.INSTANCE; }
}
