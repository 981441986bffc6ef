/*
 * Lets Fuel turn a response Reader into an AppNotice by parsing it with the injected Gson.
 */
package api

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltanor.core.model.AppNotice
import java.io.Reader

/**
 * =========================
 * APP NOTICE
 * =========================
 */
internal class AppNoticeConverter(
    private val jsonParser: Gson
) : ResponseDeserializable<AppNotice> {

    override fun deserialize(reader: Reader): AppNotice? =
        jsonParser.fromJson(reader, AppNoticeType().type)

    /**
     * Subclassing TypeToken keeps AppNotice as the runtime type that Gson parses into.
     */
    class AppNoticeType :
        TypeToken<AppNotice>()
}
