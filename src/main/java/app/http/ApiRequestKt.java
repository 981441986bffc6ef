/*
 * Builds Fuel HTTP requests with JSON headers and one of several authorization schemes, and also
 * holds text helpers for money amounts, dates, input masks, capitalization and HTML. Every builder
 * starts from createRequest, then adds its auth header and, for the methods createRequest sends to
 * httpPost, PUT or PATCH, a UTF-8 body. In methods taking defaultsMask, each set bit replaces one
 * argument with its default: a forced GET, or a null body, token or query list. The bit positions
 * differ from method to method.
 */
package app.http;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import app.core.CoreApplication;

import com.github.kittinunf.fuel.Fuel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

import com.github.kittinunf.fuel.FuelKt;

public final class ApiRequestKt {
    /**
     * Bit 1 drops authToken, bit 2 forces GET and bit 4 drops the body, so a mask of 6 gives a GET
     * with no body. The token goes in a custom Auth-Token header, not Authorization, and only when
     * it is non-null.
     */
    public static Request authTokenRequest(String url, String authToken, Method method, String body, List queryParams, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            authToken = null;
        }
        if ((defaultsMask & 2) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 4) != 0) {
            body = null;
        }
        Request request = createRequest(url, method, null).header("Content-Type", "application/json").header("Accept", "application/json");
        if (authToken != null) {
            request.header("Auth-Token", authToken);
        }
        // Ordinals 2, 3 and 7 are the cases createRequest maps to httpPost, PUT and PATCH. A body
        // given with any other method, such as GET, is not attached.
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * Bits sit one position higher than in authTokenRequest: 4 forces GET, 8 drops the body and
     * 0x10 drops queryParams. Unlike the other auth builders, queryParams are passed on to
     * createRequest here.
     */
    public static Request basicAuthRequest(String url, String user, String password, Method method, String body, List queryParams, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 8) != 0) {
            body = null;
        }
        List queryParams2 = (defaultsMask & 0x10) != 0 ? null : queryParams;
        // Credentials are joined as user:password, UTF-8 encoded and then Base64 encoded. For
        // example, user "a" and password "b" give "a:b" and the header value "Basic YTpi".
        String credentials = user + ":" + password;
        byte[] bytes = credentials.getBytes(Charsets.UTF_8);
        String encodedString = Base64.encodeToString(bytes, 2);
        Request request = createRequest(url, method, queryParams2).header("Content-Type", "application/json").header("Accept", "application/json");
        request.header("Authorization", "Basic " + encodedString);
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * Bit 2 forces GET and bit 4 drops the body. The token is sent as "Bearer <token>" only when
     * it is non-null, so a null token yields a JSON request with no Authorization header.
     */
    public static Request bearerRequest(String url, String token, Method method, String body, List queryParams, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 4) != 0) {
            body = null;
        }
        Request request = createRequest(url, method, null).header("Content-Type", "application/json").header("Accept", "application/json");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * Bit 1 forces GET and bit 2 drops the body. Only Content-Type is set again here; Accept is
     * already on the request from createRequest.
     */
    public static Request contentTypeRequest(String url, Method method, String body, List queryParams, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 2) != 0) {
            body = null;
        }
        Request request = createRequest(url, method, null).header("Content-Type", "application/json");
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * GET and POST go through FuelKt and the rest through the shared client. Every request
     * leaves here with JSON Content-Type and Accept already set.
     */
    public static final Request createRequest(String url, Method method, List<? extends Pair<String, ? extends Object>> queryParams) {
        Request base;
        switch (method.ordinal()) {
            case 0:
                base = FuelKt.httpGet(url, queryParams);
                break;
            case 2:
                base = FuelKt.httpPost(url, queryParams);
                break;
            case 3:
                base = Fuel.INSTANCE.request(Method.PUT, url, queryParams);
                break;
            case 4:
                base = Fuel.INSTANCE.request(Method.DELETE, url, queryParams);
                break;
            case 7:
                base = Fuel.INSTANCE.request(Method.PATCH, url, queryParams);
                break;
            default:
                base = Fuel.INSTANCE.request(method, url, queryParams);
                break;
        }
        return base.header("Content-Type", "application/json").header("Accept", "application/json");
    }

    /**
     * Reads an amount that uses dots as thousands separators and a comma as the decimal mark. Dots
     * are removed before commas become dots, so the decimal point survives. For example, "R$
     * 1.234,56" becomes "R$ 1234,56", then "R$ 1234.56", then " 1234.56", which is trimmed and
     * parsed to 1234.56. A lone dot counts as a thousands mark, so "12.5" parses to 125.
     */
    public static final double parseMoney(String text) {
        double numeric = 0.0;
        try {
            numeric = Double.parseDouble(StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(StringsKt.replace(text, ".", "", false), ",", ".", false), "R$", "", false)).toString());
        } catch (Exception e) {
            // unparseable amounts fall back to zero
        }
        return numeric;
    }

    /**
     * Unlike the mask-based builders, this attaches a non-null body for any method and passes
     * queryParams on. The bearer token is read from the app database key CURRENT_ACCESS_TOKEN at
     * the moment of this call, so a token stored later is used by the next call.
     */
    public static final Request requestWithStoredToken(String url, Method method, String body, List<? extends Pair<String, ? extends Object>> queryParams) {
        Request request = createRequest(url, method, queryParams).header("Content-Type", "application/json").header("Accept", "application/json");
        request.header("Authorization", "Bearer " + CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN"));
        if (body != null) {
            request.body(body, Charsets.UTF_8);
        }
        return request;
    }

    /**
     * Bit 1 forces GET and bit 2 drops queryParams. Nothing is added beyond createRequest's JSON
     * headers.
     */
    public static Request simpleRequest(String url, Method method, List queryParams, int defaultsMask) {
        return createRequest(url, (defaultsMask & 1) != 0 ? Method.GET : method, (defaultsMask & 2) != 0 ? null : queryParams);
    }

    /**
     * Only the API 24+ branch turns "\n" into "<br />" before parsing with flags 0. Older versions
     * parse the text as given, and HTML parsing treats a plain newline as whitespace.
     */
    public static final Spanned toHtml(String text) {
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(StringsKt.replace(text, "\n", "<br />", false), 0);
        } else {
            spanned = Html.fromHtml(text);
        }
        return spanned;
    }

    /**
     * Bit 1 forces GET, bit 2 drops the body and bit 8 drops authHeader. authHeader is copied into
     * Authorization as is, with no scheme prefix, so the caller must include one, for example
     * "Bearer x". A null or empty value adds no header.
     */
    public static Request jsonRequest(String url, Method method, String body, List queryParams, String authHeader, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 2) != 0) {
            body = null;
        }
        if ((defaultsMask & 8) != 0) {
            authHeader = null;
        }
        Request request = createRequest(url, method, null).header("Content-Type", "application/json");
        if (!(authHeader == null || authHeader.length() == 0)) {
            request.header("Authorization", String.valueOf(authHeader));
        }
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * Bit 2 forces GET and bit 4 drops the body. The token is sent in a header named
     * tokenAutenticacao, only when it is non-null.
     */
    public static Request authenticatedJsonRequest(String url, String tokenAutenticacao, Method method, String body, List queryParams, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            method = Method.GET;
        }
        if ((defaultsMask & 4) != 0) {
            body = null;
        }
        // This changes the shared FuelManager instance, so the setting stays on for every later
        // request that goes through that manager, not just this one.
        FuelManager.Companion.getInstance().setForceMethods(true);
        Request request = createRequest(url, method, null).header("Content-Type", "application/json").header("Accept", "application/json");
        if (tokenAutenticacao != null) {
            request.header("tokenAutenticacao", tokenAutenticacao);
        }
        switch (method.ordinal()) {
            case 2:
            case 3:
            case 7:
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                    break;
                }
                break;
        }
        return request;
    }

    /**
     * Parses dd/MM/yyyy strictly in a Brazilian Portuguese locale. With leniency off, an
     * impossible day such as the 31st of February fails instead of rolling over into March. Any
     * exception is printed and turned into null, so callers must check for null. A new formatter
     * is made on each call because SimpleDateFormat must not be shared across threads.
     */
    public static final Date parseDate(String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        sdf.setLenient(false);
        try {
            return sdf.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removes the mask characters . - / ( ) and spaces and keeps everything else. For example,
     * "(12) 3456-7890" becomes "1234567890", while letters and other symbols pass through
     * unchanged.
     */
    public static final String stripMask(String text) {
        String clean = StringsKt.replace(text, ".", "", false);
        String clean2 = StringsKt.replace(clean, "-", "", false);
        String clean3 = StringsKt.replace(clean2, "/", "", false);
        String clean4 = StringsKt.replace(clean3, "(", "", false);
        String clean5 = StringsKt.replace(clean4, ")", "", false);
        String clean6 = StringsKt.replace(clean5, " ", "", false);
        return clean6;
    }

    /**
     * Only a lowercase first character is changed, and the rest of the string is kept as is. An
     * empty string, or one starting with any other character, comes back with the same content.
     */
    public static final String capitalize(String text) {
        if (text.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char first = text.charAt(0);
            String head;
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                head = String.valueOf(first).toUpperCase(locale);
                // When the upper-case form is longer than one character, its first letter is kept
                // and the rest is lower-cased in the root locale, so "ßx" becomes "Ssx". The one
                // character excluded by the check below keeps its full upper-case expansion.
                if (head.length() > 1) {
                    if (first != '\u0149') {
                        char headFirst = head.charAt(0);
                        String headRest = head.substring(1).toLowerCase(Locale.ROOT);
                        head = headFirst + headRest;
                    }
                } else {
                    // A one-character result is swapped for the title-case form only when the
                    // default locale agrees with the root locale. So "ǆ" becomes "ǅ" rather than
                    // "Ǆ", while a locale-specific mapping such as Turkish "i" to "İ" is kept.
                    String rootUpper = String.valueOf(first).toUpperCase(Locale.ROOT);
                    if (head.equals(rootUpper)) {
                        head = String.valueOf(Character.toTitleCase(first));
                    }
                }
            } else {
                head = String.valueOf(first);
            }
            text = builder.append(head).append(text.substring(1)).toString();
        }
        return text;
    }

    /**
     * Applies the same strict dd/MM/yyyy check as parseDate but returns a flag. Only
     * ParseException is caught, so any other exception reaches the caller.
     */
    public static final boolean isValidDate(String text) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(text);
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Bit 1 forces GET, bit 2 drops the body and bit 4 drops queryParams before the call is handed
     * to requestWithStoredToken.
     */
    public static Request sendWithStoredToken(String url, Method method, String body, List queryParams, int defaultsMask) {
        return requestWithStoredToken(url, (defaultsMask & 1) != 0 ? Method.GET : method, (defaultsMask & 2) != 0 ? null : body, (defaultsMask & 4) != 0 ? null : queryParams);
    }
}
