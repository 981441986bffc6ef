/*
 * Loose helpers gathered into the AppUtils class for Java callers. They cover coroutine start-up
 * shortcuts, argument and byte-range checks, decimal and currency formatting, a non-negative
 * modulo, and building Firebase email credentials. For auth errors, statusFromErrorString splits a
 * server message such as "CODE : detail" and passes both parts to statusFromCode, which maps known
 * code strings to numeric Status codes. The functions share no state and can be called in any
 * order.
 */
@file:JvmName("AppUtils")
package app.util

import android.text.TextUtils
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds the coroutine without starting it; it runs only when the returned continuation is
 * resumed, and the result or exception of `block` goes to `completion`.
 */
fun <R, T> (suspend (R) -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    createCoroutineUnintercepted(receiver, completion)
/**
 * Wraps the continuation with the dispatcher from its context, so resuming it goes through that
 * dispatcher.
 */
inline fun <T> (Continuation<T>).intercepted(): Continuation<T> =
    interceptedContinuation()
fun CoroutineScope.startCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // A thin alias for launch: the same defaults, the same Job, and the parent scope still owns
    // the coroutine.
    return launch(context, start, block)
}

public inline fun checkArgument(expression: Boolean) {
  if (!expression) {
    // Thrown with no message, so callers learn only that a condition failed.
    throw IllegalArgumentException()
  }
}

inline fun (ByteArray).rangeEquals(
    offset: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    byteCount: Int
): Boolean {
  // Compares `byteCount` bytes one by one and stops at the first mismatch; a byteCount of 0
  // returns true.
  for (i in 0 until byteCount) {
    if (this[offset + i] != bytes[bytesOffset + i]) return false
  }
  return true
}

public inline fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
  // `offset or byteCount` is a bitwise OR, which is negative if either value is; for example
  // size=10, offset=4, byteCount=7 fails because 10-4=6 is less than 7.
  if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
    throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
  }
}

fun Double.formatDecimal(limit: Int): String {
    // Whole numbers print with no decimals: 3.0 gives "3".
    return if((this - this.toInt()) != 0.0) {
        val format = "%.${limit}f"
        // Rounds, parses back and prints, which drops trailing zeros: 2.5 with limit 2 gives
        // "2.50", then 2.5, then "2,5"; 1.999 with limit 2 gives "2,0".
        String.format(Locale.ENGLISH, format,this).toDouble().toString()
            .replace(".", ",")
    } else {
        return this.toInt().toString()
    }
}

/**
 * Converts an error message to its corresponding [Status] object.
 *
 * @param [errorMessage] A server response error message.
 * @return [Status] The corresponding status code for the given error message.
 */
public fun statusFromErrorString(errorMessage: String?): Status {
  // A null or empty message becomes the fallback code 17499 with no message.
  if (TextUtils.isEmpty(errorMessage)) {
    return Status(17499)
  }
  // Split the server response into 2 at the colon separating a possible error code from a possible
  // custom error message.
  val split = errorMessage!!.split(":".toRegex(), limit = 2).toTypedArray()
  split[0] = split[0].trim { it <= ' ' }
  if (split.size > 1) {
    split[1] = split[1].trim { it <= ' ' }
  }
  val messageDetails: List<String> = split.toList()

  val statusCode: String = messageDetails.get(0)
  if (messageDetails.size > 1) {
    // For example "INVALID_EMAIL : bad address" becomes statusFromCode("INVALID_EMAIL", "bad
    // address"), which gives Status(17008, "bad address").
    return statusFromCode(statusCode, messageDetails.get(1))
  }
  return statusFromCode(statusCode, null)
}

public fun createEmailCredential(email: String, password: String): AuthCredential {
  // An empty email or password fails here, before any credential is built.
  Preconditions.checkNotEmpty(email)
  Preconditions.checkNotEmpty(password)
  return EmailAuthCredential(
      /*email=*/ email, /*password=*/ password, /*signInLink=*/ null, null, false)
}

public fun createEmailLinkCredential(email: String, link: String): AuthCredential {
  // The link is checked before building; the email is passed on unchecked.
  if (!EmailAuthCredential.isValidEmailLink(link)) {
    throw IllegalArgumentException("" +
        "Given link is not a valid email link. Please use " +
        "FirebaseAuth#isSignInWithEmailLink(String) to determine this before " +
        "calling this function")
  }
  return EmailAuthCredential(
      /*email=*/ email,
      /*password=*/ null,
      /*signInLink=*/ link,
      null,
      false)
}

fun getCurrencySymbol(): String =
    Currency.getInstance(Locale("pt", "BR")).symbol.replace("", "")

public fun statusFromCode(statusCode: String, message: String?): Status {
  // Matching is exact and case-sensitive, and several server strings share one code; any other
  // string falls to 17499.
  val code: Int =
      when (statusCode) {
        "NO_SUCH_PROVIDER" -> 17016
        "CREDENTIAL_MISMATCH" -> 17002
        "INVALID_CUSTOM_TOKEN" -> 17000
        "INVALID_PENDING_TOKEN", "INVALID_IDP_RESPONSE" -> 17004
        "USER_DISABLED" -> 17005
        "INVALID_IDENTIFIER", "INVALID_EMAIL" -> 17008
        "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011
        "EMAIL_EXISTS" -> 17007
        "INVALID_PASSWORD" -> 17009
        "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025
        "INVALID_ID_TOKEN" -> 17017
        "TIMEOUT", "<<Network Error>>" -> 17020
        "WEAK_PASSWORD" -> 17026
        "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> 17006
        "INVALID_APP_CREDENTIAL" -> 17028
        "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> 17014
        "TOO_MANY_ATTEMPTS_TRY_LATER", "RESET_PASSWORD_EXCEED_LIMIT" -> 17010
        "TOKEN_EXPIRED" -> 17021
        "INVALID_OOB_CODE" -> 17030
        "EXPIRED_OOB_CODE" -> 17029
        "INVALID_MESSAGE_PAYLOAD" -> 17031
        "INVALID_SENDER" -> 17032
        "INVALID_RECIPIENT_EMAIL" -> 17033
        "MISSING_EMAIL" -> 17034
        "MISSING_PASSWORD" -> 17035
        "MISSING_PHONE_NUMBER" -> 17041
        "INVALID_PHONE_NUMBER" -> 17042
        "MISSING_CODE" -> 17043
        "INVALID_CODE" -> 17044
        "MISSING_SESSION_INFO" -> 17045
        "INVALID_SESSION_INFO" -> 17046
        "INVALID_VERIFICATION_PROOF" -> 17049
        "SESSION_EXPIRED" -> 17051
        "QUOTA_EXCEEDED" -> 17052
        "INVALID_CERT_HASH" -> 17064
        "WEB_NETWORK_REQUEST_FAILED" -> 17061
        "WEB_INTERNAL_ERROR" -> 17062
        "WEB_STORAGE_UNSUPPORTED" -> 17065
        "MISSING_CONTINUE_URI" -> 17040
        "DYNAMIC_LINK_NOT_ACTIVATED" -> 17068
        "INVALID_PROVIDER_ID" -> 17071
        "WEB_CONTEXT_ALREADY_PRESENTED" -> 17057
        "WEB_CONTEXT_CANCELED" -> 17058
        "UNSUPPORTED_TENANT_OPERATION" -> 17073
        "INVALID_TENANT_ID" -> 17079
        "INVALID_DYNAMIC_LINK_DOMAIN" -> 17074
        "REJECTED_CREDENTIAL" -> 17075
        "REQUIRES_SECOND_FACTOR_AUTH" -> 17078
        "MISSING_MFA_PENDING_CREDENTIAL" -> 17081
        "MISSING_MFA_ENROLLMENT_ID" -> 17082
        "INVALID_MFA_PENDING_CREDENTIAL" -> 17083
        "MFA_ENROLLMENT_NOT_FOUND" -> 17084
        "ADMIN_ONLY_OPERATION" -> 17085
        "UNVERIFIED_EMAIL" -> 17086
        "SECOND_FACTOR_EXISTS" -> 17087
        "SECOND_FACTOR_LIMIT_EXCEEDED" -> 17088
        "UNSUPPORTED_FIRST_FACTOR" -> 17089
        "EMAIL_CHANGE_NEEDS_VERIFICATION" -> 17090
        "INTERNAL_SUCCESS_SIGN_OUT" -> 17091
        "MISSING_CLIENT_IDENTIFIER" -> 17093
        "MISSING_OR_INVALID_NONCE" -> 17094
        "USER_CANCELLED" -> 18001
        else -> 17499
      }

  // For an unknown code, the status message keeps the raw code text, followed by the message when
  // one is given, so the original error is not lost.
  if (code == 17499) {
    if (message != null) {
      return Status(17499, statusCode + "" + message)
    }
    return Status(17499, statusCode)
  }
  return Status(code, message)
}

/**
 * Same as kotlin.lazy with one argument, so initialisation is synchronized and runs once; callers
 * in this package get this function in place of the standard one.
 */
fun <T> lazy(t: (() -> T)): Lazy<T> = kotlin.lazy(t/*The lambda value*/)

inline fun floorMod(x: Int, y: Int): Int {
    val remainder = x % y
    // Moves a negative remainder into 0 until y when y is positive: floorMod(-7, 3) gives -1 + 3 =
    // 2; a y of 0 throws ArithmeticException.
    return if (remainder < 0) remainder + y else remainder
}
