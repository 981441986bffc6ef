package api;

import com.caltanor.core.model.FriendCampaignInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure branch of the friend campaign credit request (the name is the one
 * FriendCampaignInfoHandler uses): no campaign, only the error's localized message.
 */
public final class PaymentTypeViewHolder extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public PaymentTypeViewHolder(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Exception error) {
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
