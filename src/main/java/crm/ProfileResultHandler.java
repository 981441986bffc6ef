/*
 * Completion handler for a profile request. On failure the callback gets null through
 * ProfileLoadSuccessHandler. On success, BirthDateProfileHandler reformats the birth date and
 * builds the UserProfile. The request and response arguments are only null-checked.
 */
package crm;

import com.caltanor.core.model.UserProfile;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultHandler extends Lambda implements Function3 {
    public final Function1<UserProfile, Unit> $callback;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request httpRequest = (Request) obj;
        Response httpErrorInfo = (Response) obj2;
        Result httpError = (Result) obj3;
        Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(httpError, "result");
        // Registering failure first does not change behavior, since each helper acts only on its
        // own outcome.
        ResultKt.failure(httpError, new ProfileLoadSuccessHandler(this.$callback));
        ResultKt.success(httpError, new BirthDateProfileHandler(this.$callback));
        return Unit.INSTANCE;
    }

    public ProfileResultHandler(Function1<? super UserProfile, Unit> callback) {
        super(3);
        this.$callback = (Function1<UserProfile, Unit>) callback;
    }
}
