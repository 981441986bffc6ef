package crm;

public final class ClubFlagFilter extends ke.j_2 implements je.p {

    public final je.l_2<Boolean, zd.n_2> onResult;

    public ClubFlagFilter(je.l_2<? super Boolean, zd.n_2> onResult) {
        super(2);
        this.onResult = (je.l_2<Boolean, zd.n_2>) onResult;
    }

    /**
     * Reports TRUE only when value is true and flag passes both checks against "belongs_to_club"
     * and "true". Every other path, including value false, reports FALSE.
     */
    @Override
    public Object h(Object flagArg, Object valueArg) {
        String flag = (String) flagArg;
        boolean value = (Boolean) valueArg;
        g2.a.h(flag, "flag");
        if (value) {
            if (se.m_2.E(flag, "belongs_to_club", false, 2)) {
                if (se.m_2.E(flag, "true", false, 2)) {
                    onResult.j(Boolean.TRUE);
                    return zd.n_2.a;
                }
            }
        }
        onResult.j(Boolean.FALSE);
        return zd.n_2.a;
    }
}
