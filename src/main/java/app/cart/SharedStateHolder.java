/*
 * Process-wide static slot for one OkHttp WebSocket, null until some code assigns it.
 */
package app.cart;

import okhttp3.WebSocket;

public final class SharedStateHolder {
    public static WebSocket sharedState;
}
