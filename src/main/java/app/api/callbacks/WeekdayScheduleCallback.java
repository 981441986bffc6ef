/*
 * Reads a schedule object from a FuelJson response and reports its "weekday", "time_interval" and
 * "send_time" values, with a null error, to a four-argument callback. Each value is type-checked
 * and becomes null if it has the wrong type. A missing key makes org.json throw a JSONException,
 * which is rethrown unchecked.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for extracting weekday schedule information from HTTP responses.
 */
public final class WeekdayScheduleCallback extends Lambda implements Function1 {
    /**
     * Arguments: weekday, time interval, send time, error message.
     */
    public final Function4<Integer, Integer, String, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        try {
            // The cast throws ClassCastException for anything other than a FuelJson.
            FuelJson it = (FuelJson) o;
            JSONObject obj = it.obj();
            // org.json's get throws JSONException when the key is absent, so all three keys must
            // be present.
            Object weekdayValue = obj.get("weekday");
            // Only an Integer is accepted: 3 gives 3, while "3" or 3.5 give null.
            Integer weekday = weekdayValue instanceof Integer ? (Integer) weekdayValue : null;
            Object timeIntervalValue = obj.get("time_interval");
            // Same rule as weekday: an Integer such as 30 is kept, and any other type becomes
            // null.
            Integer timeInterval = timeIntervalValue instanceof Integer ? (Integer) timeIntervalValue : null;
            Object sendTimeValue = obj.get("send_time");
            // Only a String is kept; a number here becomes null.
            String sendTime = sendTimeValue instanceof String ? (String) sendTimeValue : null;
            // The fourth argument is null because no error occurred.
            callback.invoke(weekday, timeInterval, sendTime, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets the JSONException thrown by get escape invoke without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public WeekdayScheduleCallback(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        // Arity 1 matches invoke(Object).
        super(1);
        // Unchecked cast from the wildcard type.
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown as it is.
        throw (T) thrown;
    }
}
