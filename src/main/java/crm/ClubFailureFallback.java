package crm;

public final class ClubFailureFallback extends ke.j_2 implements je.l_2 {
    public final je.l_2<Boolean, zd.n_2> onResult;

    @Override
    public Object j(Object obj) {
        g2.a.h((p4.p) obj, "it");
        this.onResult.j(Boolean.FALSE);
        return zd.n_2.a;
    }

    public ClubFailureFallback(je.l_2<? super Boolean, zd.n_2> onResult) {
        super(1);
        this.onResult = (je.l_2<Boolean, zd.n_2>) onResult;
    }
}
