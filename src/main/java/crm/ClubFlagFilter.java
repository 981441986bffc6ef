/*
 * Reduces one flag/value pair from the club lookup to a single Boolean and calls onResult exactly
 * once per invoke.
 */
package crm;

public final class ClubFlagFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult;

    public ClubFlagFilter(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult) {
        super(2);
        this.onResult = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onResult;
    }

    @Override
    public Object invoke(Object flagArg, Object valueArg) {
        String flag = (String) flagArg;
        boolean value = (Boolean) valueArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flag, "flag");
        // TRUE needs all three: value true, and a flag containing both "belongs_to_club" and
        // "true", matched case-sensitively. Example: ("belongs_to_club=true", true) gives TRUE,
        // while ("belongs_to_club=true", false) or ("BELONGS_TO_CLUB=true", true) gives FALSE.
        if (value) {
            if (kotlin.text.StringsKt.contains(flag, "belongs_to_club", false)) {
                if (kotlin.text.StringsKt.contains(flag, "true", false)) {
                    onResult.invoke(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        onResult.invoke(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
