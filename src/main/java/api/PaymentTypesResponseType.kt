package api

import com.google.gson.reflect.TypeToken
import com.caltanor.core.api.responses.PaymentTypesResponse

/** Carries the generic type of [PaymentTypesResponse] for Gson. */
class PaymentTypesResponseType : TypeToken<PaymentTypesResponse>()
