/*
 * Success branch for a reviews request: takes the "visible_ratings" array from the FuelJson reply
 * through ResponseJsonArrays.getJsonArray, converts it with Review.Companion.fromJsonArray and
 * hands the list to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class ReviewsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        // Nothing here catches a parse failure, so it propagates out of invoke instead of reaching
        // the callback.
        JSONArray reviewsJson = ResponseJsonArrays.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewsJson, "reviewsJson");
        List<Review> reviews = companion.fromJsonArray(reviewsJson);
        callback.invoke(reviews, null);
        return kotlin.Unit.INSTANCE;
    }

    public ReviewsHandler(kotlin.jvm.functions.Function2<? super List<Review>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
