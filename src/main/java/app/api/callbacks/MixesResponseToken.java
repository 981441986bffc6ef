/*
 * Gson TypeToken subclass that records MixesCRMResponse as a runtime Type for MixesParser.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;

public final class MixesResponseToken extends com.google.gson.reflect.TypeToken<MixesCRMResponse> {
}
