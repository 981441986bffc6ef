package app.api.callbacks;

import app.handlers.ArgumentNullChecker;

public final class ParamsValidator
extends ke.j_2
implements je.q_2 {
    /**
     * The class holds no state, so this one shared instance can serve every call.
     */
    public static final ParamsValidator INSTANCE = new ParamsValidator();

    public ParamsValidator() {
        super(3);
    }

    @Override
    public Object e(Object request, Object info, Object result) {
        // The arguments are cast and handed over with their labels. Nothing else is done with
        // them.
        ArgumentNullChecker.checkArgsNotNull((p4.x_2) request, "<anonymous parameter 0>", (p4.b0_2) info, "<anonymous parameter 1>", (w4.a) result, "<anonymous parameter 2>");
        return zd.n_2.a;
    }
}
