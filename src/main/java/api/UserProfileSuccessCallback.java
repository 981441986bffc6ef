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
 * Success branch of the customer lookup by phone: the "customer" object of the body, stored as the
 * current profile only when firstUpdate is set, then passed on with a null error.
 */
public final class UserProfileSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean firstUpdate;
    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileSuccessCallback(boolean firstUpdate, Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.firstUpdate = firstUpdate;
        this.callback = (Function2<UserProfile, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        JSONObject customerJson = JsonExtractor.extractObject(((FuelJson) result).obj(), "customer");
        // No customer found gives a null profile with a null error.
        UserProfile profile = customerJson != null ? UserProfile.Companion.parse(customerJson.toString()) : null;
        if (this.firstUpdate && profile != null) {
            profile.createOrUpdateStorage();
        }
        this.callback.invoke(profile, null);
        return Unit.INSTANCE;
    }
}
