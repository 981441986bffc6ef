package app.api.callbacks;

import com.caltanor.core.model.UserProfile;

/**
 * Response handler used by user profile API calls.
 */
public final class ResponseHandlerUserProfile extends ke.j_2 implements je.q_2 {
    public final boolean flag;
    public final je.p<UserProfile, String, zd.n_2> callback;

    public ResponseHandlerUserProfile(boolean flag, je.p<? super UserProfile, ? super String, zd.n_2> function2) {
        super(3);
        this.flag = flag;
        // Unchecked cast; the UserProfile and String parameters are not verified at runtime.
        this.callback = (je.p<UserProfile, String, zd.n_2>) function2;
    }

    @Override
    public Object e(Object request, Object response, Object result) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpErrorInfo = (p4.b0_2) response;
        w4.a httpError = (w4.a) result;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpErrorInfo, "<anonymous parameter 1>");
        g2.a.h(httpError, "result");
        // The flag is fixed per instance and only the first handler receives it; the second gets
        // just the callback.
        i.b.j(httpError, new UserProfileJsonHandler(this.flag, this.callback));
        i.b.e(httpError, new UserProfileErrorHandler(this.callback));
        return zd.n_2.a;
    }
}
