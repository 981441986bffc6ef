package crm;

/**
 * Success branch of the club membership query: hands the raw body (e.g.
 * {"belongs_to_club":true}) to the membership callback together with true.
 */
public final class ClubSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> membershipCallback;

    public ClubSuccessHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> membershipCallback) {
        super(1);
        this.membershipCallback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) membershipCallback;
    }

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this.membershipCallback.invoke(it.getContent(), Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
