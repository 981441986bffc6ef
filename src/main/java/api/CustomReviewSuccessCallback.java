/*
 * Builds a CustomReview from the response's top-level JSON object and passes it with a null error.
 * Failures go through CustomReviewFailureCallback, which reports a 404 as no review.
 */
package api;

import com.caltanor.core.model.customreviews.CustomReview;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the custom review request: the whole body is the review object.
 */
public final class CustomReviewSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewSuccessCallback(Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<CustomReview, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object result) {
        // obj() reads the body as one JSON object, so the review's fields sit at the top level
        // rather than under a key. CustomReview.Companion.fromJson maps them.
        this.callback.invoke(CustomReview.Companion.fromJson(((FuelJson) result).obj()), null);
        return Unit.INSTANCE;
    }
}
