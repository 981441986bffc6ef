package app.api.callbacks;

import com.caltanor.core.model.Review;

import java.util.List;

import org.json.JSONArray;

import api.ResponseJsonArrays;

public final class ReviewsHandler extends ke.j_2 implements je.l_2 {
    public final je.p<List<Review>, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        // Reads the visible_ratings array. Unlike BannersHandler, nothing here catches a JSON
        // error, so it propagates.
        JSONArray reviewsJson = ResponseJsonArrays.getJsonArray((t4.a) obj, "it", "visible_ratings");
        Review.a companion = Review.Companion;
        g2.a.d(reviewsJson, "reviewsJson");
        List<Review> reviews = companion.a(reviewsJson);
        callback.h(reviews, null);
        return zd.n_2.a;
    }

    public ReviewsHandler(je.p<? super List<Review>, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<List<Review>, String, zd.n_2>) (je.p) callback;
    }
}
