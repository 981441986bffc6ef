/*
 * Gives Gson the OrderShowResponse type used by OrderShowParser's Reader overload.
 */
package app.api.callbacks;

import com.caltanor.core.model.OrderShowResponse;

public final class OrderShowTypeToken extends com.google.gson.reflect.TypeToken<OrderShowResponse> {
}
