/*
 * Adapts a one-argument profile callback to a two-argument one: the first argument is cast to
 * UserProfile and forwarded, possibly null, while the second is ignored and Unit is returned.
 */
package app.handlers;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserProfileCallback extends Lambda implements Function2 {
    public final Function1<UserProfile, Unit> callback;

    public UserProfileCallback(Function1<? super UserProfile, Unit> callback) {
        super(2);
        this.callback = (Function1<UserProfile, Unit>) callback;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        UserProfile userProfile = (UserProfile) o;
        this.callback.invoke(userProfile);
        return Unit.INSTANCE;
    }
}
