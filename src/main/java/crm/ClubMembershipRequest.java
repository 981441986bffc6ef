/*
 * Handles the first response of the club membership check. On success it passes the response and
 * clientCpf to ClubMembershipChecker; on failure ClubFailureFallback reports FALSE.
 */
package crm;

import android.util.Log;
import app.handlers.ArgumentNullChecker;
import org.json.JSONException;

public final class ClubMembershipRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;
    public final String clientCpf;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        ArgumentNullChecker.checkNotNullArguments(request, "<anonymous parameter 0>", response, "response", result, "result");
        try {
            // Lets the compiler accept the JSONException handler below
            if (false) {
                throw (JSONException) null;
            }
            com.github.kittinunf.result.ResultKt.success(result, new ClubMembershipChecker(response, this.clientCpf, this.onResult));
            com.github.kittinunf.result.ResultKt.failure(result, new ClubFailureFallback(this.onResult));
        } catch (JSONException e) {
            String message = e.getMessage();
            Log.e("JsonError", message == null ? "" : message);
            this.onResult.invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameter order is callback then CPF, the reverse of the field order.
     */
    public ClubMembershipRequest(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1, String str) {
        super(3);
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
        this.clientCpf = str;
    }
}
