package crm;

import com.caltanor.core.model.UserProfile;

import app.network.HttpErrorInfo;
import app.network.HttpRequest;
import app.requests.RequestBuilder;
import app.results.HttpError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Completion handler for a profile request: the error path yields a null profile, and the success
 * path normalises birth_date first.
 */
public final class ProfileResultHandler extends Lambda implements Function3 {
    public final Function1<UserProfile, Unit> $callback;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        HttpRequest httpRequest = (HttpRequest) obj;
        HttpErrorInfo httpErrorInfo = (HttpErrorInfo) obj2;
        HttpError httpError = (HttpError) obj3;
        // The first two arguments are only null-checked and otherwise unused.
        Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(httpError, "result");
        // Both paths share the same callback; which one fires is decided by RequestBuilder from
        // the result.
        RequestBuilder.onError(httpError, new ProfileLoadSuccessHandler(this.$callback));
        RequestBuilder.onSuccess(httpError, new BirthDateProfileHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public ProfileResultHandler(Function1<? super UserProfile, Unit> callback) {
        super(3);
        this.$callback = (Function1<UserProfile, Unit>) callback;
    }
}
