/*
 * Turns a successful visible-ratings response into Review objects. The body is cast to FuelJson,
 * ResponseJsonArrays pulls out the named array, and the parsed list goes to the callback.
 */
package api;

import com.caltanor.core.model.Review;
import com.github.kittinunf.fuel.json.FuelJson;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

/**
 * Success branch of the visible-ratings request: parses "visible_ratings" and passes the reviews
 * with a null error.
 */
public final class ReviewListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<Review>, String, Unit> callback;

    public ReviewListCallback(Function2<? super List<Review>, ? super String, Unit> function2) {
        // Arity 1 matches the single response argument this lambda receives.
        super(1);
        this.callback = (Function2<List<Review>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        FuelJson it = (FuelJson) result;
        JSONArray reviewsJson = ResponseJsonArrays.getJsonArray(it, "it", "visible_ratings");
        // The null error is what tells the caller that the reviews came from a successful
        // response.
        this.callback.invoke(Review.Companion.fromJsonArray(reviewsJson), null);
        return Unit.INSTANCE;
    }
}
