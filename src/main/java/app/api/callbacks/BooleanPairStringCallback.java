package app.api.callbacks;

/**
 * The callback takes two Booleans and a String; both handlers below receive it.
 */
public final class BooleanPairStringCallback extends ke.j_2 implements je.q_2 {
    public final je.q_2<Boolean, Boolean, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        // DeliveryMethodViewHolder is the handler passed to i.b.j here, given the same callback as
        // the error handler on the next line.
        i.b.j(result, new DeliveryMethodViewHolder(this.callback));
        i.b.e(result, new BooleanPairStringErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public BooleanPairStringCallback(je.q_2<? super Boolean, ? super Boolean, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.q_2<Boolean, Boolean, String, zd.n_2>) callback;
    }
}
