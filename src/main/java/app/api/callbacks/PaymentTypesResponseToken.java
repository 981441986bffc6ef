package app.api.callbacks;

import com.caltanor.core.api.responses.PaymentTypesResponse;

/**
 * Captures the generic type of a payment types response for deserialization.
 */
public final class PaymentTypesResponseToken extends com.google.gson.reflect.TypeToken<PaymentTypesResponse> {
}
