package app.api.callbacks;

import com.caltanor.core.model.UserProfile;

/**
 * Each call to e builds two handlers around this callback, which takes a UserProfile and a String.
 */
public final class UserProfileCallback extends ke.j_2 implements je.q_2 {
    public final je.p<UserProfile, String, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new UserProfileSuccessHandler(this.callback));
        i.b.e(result, new UserProfileErrorHandler(this.callback));
        // Every call returns the same zd.n_2.a value.
        return zd.n_2.a;
    }

    public UserProfileCallback(je.p<? super UserProfile, ? super String, zd.n_2> callback) {
        super(3);
        this.callback = (je.p<UserProfile, String, zd.n_2>) callback;
    }
}
