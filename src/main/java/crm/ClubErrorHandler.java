package crm;

/**
 * Failure branch of the club membership query: passes the error text (empty when there is none)
 * with false, which the flag filter reports as not a member.
 */
public final class ClubErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> membershipCallback;

    public ClubErrorHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> membershipCallback) {
        super(1);
        this.membershipCallback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) membershipCallback;
    }

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getLocalizedMessage();
        this.membershipCallback.invoke(message != null ? message : "", Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
