package api

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.caltanor.core.api.responses.PaymentTypesResponse
import java.io.Reader

/** Deserializes a [PaymentTypesResponse] from the response body with Gson. */
class PaymentResponseConverter(val data: Gson) : ResponseDeserializable<PaymentTypesResponse> {

    /**
     * Gson returns null when the reader is empty. The token supplies the full generic type.
     */
    override fun deserialize(reader: Reader): PaymentTypesResponse? =
        data.fromJson(reader, PaymentTypesResponseType().type)
}
