package api;

import com.caltanor.core.model.FriendCampaignInfo;
import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success branch of the friend campaign credit request (the name is the one
 * FriendCampaignInfoHandler uses): the body is converted to FriendCampaignInfo with Gson and passed
 * with a null error.
 */
public final class PaymentHeaderViewHolder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public PaymentHeaderViewHolder(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object result) {
        FriendCampaignInfo info = new Gson().fromJson(((FuelJson) result).getContent(), FriendCampaignInfo.class);
        this.callback.invoke(info, null);
        return Unit.INSTANCE;
    }
}
