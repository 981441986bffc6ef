package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

/**
 * Response handler for custom review API calls; the failure handler also receives the response.
 */
public final class ResponseHandlerCustomReviews extends ke.j_2 implements je.q_2 {
    public final je.p<CustomReview, String, zd.n_2> callback;

    public ResponseHandlerCustomReviews(je.p<? super CustomReview, ? super String, zd.n_2> function2) {
        super(3);
        // Unchecked cast; the CustomReview and String parameters are not verified at runtime.
        this.callback = (je.p<CustomReview, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "response");
        g2.a.h(httpError, "result");
        i.b.j(httpError, new CustomReviewCallback(this.callback));
        // Only the response is passed on, and only to the second handler; the request is otherwise
        // unused.
        i.b.e(httpError, new CustomReviewHandler(httpErrorInfo, this.callback));
        return zd.n_2.a;
    }
}
