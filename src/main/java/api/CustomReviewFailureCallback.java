package api;

import com.caltanor.core.model.customreviews.CustomReview;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the custom review request. A 404 of the captured response means the market
 * has no custom review, so neither a review nor an error is reported; any other failure passes
 * the error's localized message.
 */
public final class CustomReviewFailureCallback extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Response response;
    public final Function2<CustomReview, String, Unit> callback;

    public CustomReviewFailureCallback(Response response, Function2<? super CustomReview, ? super String, Unit> callback) {
        super(1);
        this.response = response;
        this.callback = (Function2<CustomReview, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        if (this.response.getStatusCode() == 404) {
            this.callback.invoke(null, null);
        } else {
            this.callback.invoke(null, error.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
