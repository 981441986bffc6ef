package app.core

import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Readers of JSON fields (a missing field throws JSONException, which every caller catches) and
 * the date formats of the app.
 */
object JsonExtractor {
    @JvmStatic
    fun getString(json: JSONObject, key: String): String = json.getString(key)

    /** The text at key, or null when it is a JSON null (a missing field throws). */
    @JvmStatic
    fun readString(json: JSONObject, key: String): String? = if (json.get(key) == JSONObject.NULL) null else json.getString(key)

    @JvmStatic
    fun getArray(json: JSONObject, key: String): JSONArray = json.getJSONArray(key)

    /** The object at key, or null when the key is missing or null (e.g. no customer found). */
    @JvmStatic
    fun extractObject(json: JSONObject, key: String): JSONObject? = json.optJSONObject(key)

    @JvmStatic
    fun extractBoolean(json: JSONObject, key: String): Boolean = json.getBoolean(key)

    @JvmStatic
    fun extractDouble(json: JSONObject, key: String): Double = json.getDouble(key)

    /** A day as dd/MM/yyyy, e.g. 23/04/2024. */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).format(date)

    @JvmStatic
    fun toServerFormat(date: Date): String = date.toServerFormat()

    /** The two preference texts of a cart item, as lines. */
    @JvmStatic
    fun formatPreference(preference: Pair<String?, String?>): List<String?> = preference.toList()
}

/** A time of day as shown to the user, e.g. 14:30. */
fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale("pt", "BR")).format(this)

/** A date and time as the server takes them, e.g. 2024-04-23T14:30:00-0300. */
fun Date.toServerFormat(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("pt", "BR")).format(this)
