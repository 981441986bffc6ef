/*
 * Dispatches the belongsToClub result: a success value goes to ClubSuccessHandler and a failure to
 * ClubErrorHandler, both wrapping the same membershipCallback. Because kittinunf Result runs only
 * the branch that matches, only one of them fires for each response.
 */
package crm;

public final class ClubMembershipHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Takes a flag string and a Boolean; ClubMembershipChecker passes a ClubFlagFilter here, which
     * reduces the pair to TRUE or FALSE.
     */
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> membershipCallback;

    public ClubMembershipHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> membershipCallback) {
        super(3);
        this.membershipCallback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) membershipCallback;
    }

    @Override
    public Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestArg;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) responseArg;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) resultArg;
        // Request and response are unused but still checked; a null in any argument throws before
        // either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new ClubSuccessHandler(membershipCallback));
        com.github.kittinunf.result.ResultKt.failure(result, new ClubErrorHandler(membershipCallback));
        return kotlin.Unit.INSTANCE;
    }
}
