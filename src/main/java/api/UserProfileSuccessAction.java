package api;

import app.core.JsonExtractor;
import com.caltanor.core.model.UserProfile;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Success branch of the customer save: the saved "customer" object becomes the stored profile and
 * is passed on with a null error.
 */
public final class UserProfileSuccessAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileSuccessAction(Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<UserProfile, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        JSONObject customerJson = JsonExtractor.extractObject(((FuelJson) result).obj(), "customer");
        // A missing "customer" object parses to a null profile, which is passed on as is.
        UserProfile profile = customerJson != null ? UserProfile.Companion.parse(customerJson.toString()) : null;
        if (profile != null) {
            profile.createOrUpdateStorage();
        }
        this.callback.invoke(profile, null);
        return Unit.INSTANCE;
    }
}
