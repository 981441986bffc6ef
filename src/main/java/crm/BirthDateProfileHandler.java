/*
 * Handles a successful profile response by rewriting the "birth_date" field of the response JSON
 * from year-month-day form to day/month/year form. It then builds a UserProfile from the edited
 * JSON and hands it to the callback. ProfileResultHandler creates it for the success branch of a
 * profile request.
 */
package crm;

import com.caltanor.core.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.core.JsonExtractor;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateProfileHandler extends Lambda implements Function1 {
    /**
     * Receives the profile built from the edited JSON.
     */
    public final Function1<UserProfile, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        try {
            FuelJson httpResult = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(httpResult, "it");
            JSONObject jsonObject = httpResult.obj();
            // A null result takes the else branch, which clears the key instead of formatting it.
            String dateString = JsonExtractor.getString(jsonObject, "birth_date");
            if (dateString != null) {
                Intrinsics.checkNotNullParameter(dateString, "<this>");
                try {
                    Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
                    // Parsing reads from the start of the string, so "1990-07-15" gives that date.
                    // SimpleDateFormat is lenient by default, so an out-of-range part such as
                    // month 13 rolls over instead of failing.
                    Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("pt", "br")).parse(dateString);
                    if (parsedDate != null) {
                        Intrinsics.checkNotNullParameter("dd/MM/yyyy", "format");
                        // Example: "1990-07-15" becomes "15/07/1990".
                        String formattedDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br")).format(parsedDate);
                        Intrinsics.checkNotNullExpressionValue(formattedDate, "fixerFormatter.format(it)");
                        dateString = formattedDate;
                    } else {
                        dateString = "";
                    }
                } catch (Exception unused) {
                    // Any parse failure leaves an empty birth date, so the raw unparsed text is
                    // not passed on to the profile.
                    dateString = "";
                }
                jsonObject.put("birth_date", dateString);
            } else {
                // org.json removes a key when it is put with a null value, so the profile JSON
                // then has no birth_date at all.
                jsonObject.put("birth_date", (String) null);
            }
            Function1<UserProfile, Unit> function1 = this.$callback;
            UserProfile.Companion companion = UserProfile.Companion;
            String json = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(json, "json.toString()");
            // Serializing and reparsing is how the edited field reaches UserProfile. The callback
            // runs on whatever thread invokes this handler.
            function1.invoke(companion.fromJson(json));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JSONException from put is checked, and sneakyThrow lets it propagate unchanged
            // through invoke, which cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    public BirthDateProfileHandler(Function1<? super UserProfile, Unit> callback) {
        super(1);
        this.$callback = (Function1<UserProfile, Unit>) callback;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown as is. Callers
        // write throw sneakyThrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
