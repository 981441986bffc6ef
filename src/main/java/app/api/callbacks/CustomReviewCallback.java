/*
 * Turns a successful response body into a CustomReview and passes it to the callback with a null
 * error.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A callback for handling custom review requests.
 */
public final class CustomReviewCallback extends Lambda implements Function1 {
    /**
     * Gets the parsed review and a null message.
     */
    public final Function2<CustomReview, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        // The result must be a FuelJson; anything else throws ClassCastException here.
        FuelJson it = (FuelJson) o;
        // obj() reads the body as a JSON object, so a body holding a top-level array fails before
        // the callback is called.
        callback.invoke(CustomReview.Companion.fromJson(it.obj()), null);
        return Unit.INSTANCE;
    }

    /**
     * @param callback The main callback to execute on completion.
     */
    public CustomReviewCallback(Function2<? super CustomReview, ? super String, Unit> callback) {
        // Arity 1 matches invoke(Object).
        super(1);
        // Unchecked cast from the wildcard type.
        this.callback = (Function2<CustomReview, String, Unit>) callback;
    }
}
