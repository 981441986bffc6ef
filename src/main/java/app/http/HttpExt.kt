package app.http

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result

/**
 * Kotlin extension syntax over the Java statics of ApiRequestKt and ResponseHandlersKt, for the
 * Kotlin callers that write `url.requestWithStoredToken(...).handleString(handler)`.
 */
fun String.requestWithStoredToken(
    method: Method = Method.GET,
    body: String? = null,
    params: List<Pair<String, Any?>>? = null
): Request = ApiRequestKt.requestWithStoredToken(this, method, body, params)

/** A plain request with the JSON headers of createRequest; mask 0 keeps both arguments. */
fun String.toRequest(method: Method = Method.GET, params: List<Pair<String, Any?>>? = null): Request =
    ApiRequestKt.simpleRequest(this, method, params, 0)

fun Request.handleString(callback: (Request, Response, Result<FuelJson, FuelError>) -> Unit) =
    ResponseHandlersKt.handleString(this, callback)

fun Request.handleJson(callback: (Request, Response, Result<FuelJson, FuelError>) -> Unit) =
    ResponseHandlersKt.handleJson(this, callback)

fun Request.handleBytes(callback: (Request, Response, Result<ByteArray, FuelError>) -> Unit) =
    ResponseHandlersKt.handleBytes(this, callback)

fun Request.handleRaw(callback: (Request, Response, Result<ByteArray, FuelError>) -> Unit) =
    ResponseHandlersKt.handleRaw(this, callback)

fun <T : Any> Request.handleTyped(
    deserializer: ResponseDeserializable<T>,
    callback: (Request, Response, Result<T, FuelError>) -> Unit
) = ResponseHandlersKt.handleTyped(this, deserializer, callback)

/** Same as handleJson. */
fun Request.send(callback: (Request, Response, Result<FuelJson, FuelError>) -> Unit) = handleJson(callback)

/** Same as handleRaw: the response is only counted for the idling resource, never parsed. */
fun Request.sendTracking(callback: (Request, Response, Result<ByteArray, FuelError>) -> Unit) = handleRaw(callback)

/** Same as ApiRequestKt.stripMask: the text with its input-mask characters removed. */
fun String.stripMask(): String = ApiRequestKt.stripMask(this)
