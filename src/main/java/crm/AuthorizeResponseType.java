/*
 * Captures the authorize response's full generic type so Gson can deserialize into it.
 */
package crm;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;

public final class AuthorizeResponseType extends com.google.gson.reflect.TypeToken<MerconnectPayAuthorizeResponse> {
}
