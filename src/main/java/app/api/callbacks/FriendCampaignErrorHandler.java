/*
 * Reports a failed request to the two-argument callback as a null FriendCampaignInfo plus the
 * FuelError's localized message.
 */
package app.api.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

public final class FriendCampaignErrorHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<FriendCampaignInfo, String, kotlin.Unit> onResult;

    public FriendCampaignErrorHandler(kotlin.jvm.functions.Function2<? super FriendCampaignInfo, ? super String, kotlin.Unit> function2) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function2<FriendCampaignInfo, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object error) {
        Exception networkException = (com.github.kittinunf.fuel.core.FuelError) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkException, "it");
        // The info slot gets null rather than an empty value as the list handlers use, so the
        // receiver gets a null info on failure.
        this.onResult.invoke(null, networkException.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
