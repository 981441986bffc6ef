/*
 * Records that the user accepted the terms of use. It copies the version from the given info into
 * the profile, saves the profile, and asks the API to fetch the current user. It then runs the
 * onDone callback.
 */
package app.handlers;

import app.api.ApiHolder;
import rc.MarketplaceApi;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAcceptTask extends Lambda implements Function0 {
    public final UserProfile profile;
    public final MarketAppInfo info;
    public final Function0<Unit> onDone;

    public TermsAcceptTask(UserProfile profile, MarketAppInfo marketAppInfo, Function0<Unit> function0) {
        super(0);
        this.profile = profile;
        this.info = marketAppInfo;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        UserProfile profile = this.profile;
        profile.setTermsOfUseVersion(info.getVersion());
        // The version is set before saving, so the stored profile includes it.
        profile.createOrUpdateStorage();
        // The trailing null, 1, null follow Kotlin's default-argument call form, where mask 1
        // marks the first optional parameter as left at its default.
        MarketplaceApi.MarketApiDefaults.fetchCurrentUser(ApiHolder.INSTANCE.getApi(), null, 1, null);
        // onDone runs right after fetchCurrentUser is called, whatever that call returns.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
