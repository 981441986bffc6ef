/*
 * Lets Fuel turn a response Reader into a CaptureUpResponse by parsing it with the injected Gson
 * and the type from the nested TypeToken.
 */
package api

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltanor.core.api.responses.CaptureUpResponse
import java.io.Reader

/**
 * =========================
 * CAPTURE UP RESPONSE
 * =========================
 */
internal class CaptureUpResponseConverter(
    private val jsonParser: Gson
) : ResponseDeserializable<CaptureUpResponse> {

    /**
     * Gson yields null for an empty body, which is why the return type is nullable.
     */
    override fun deserialize(reader: Reader): CaptureUpResponse? =
        jsonParser.fromJson(reader, CaptureUpResponseType().type)

    class CaptureUpResponseType :
        TypeToken<CaptureUpResponse>()
}
