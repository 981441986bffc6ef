package app.api.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;

public final class FriendCampaignErrorHandler
extends ke.j_2
implements je.l_2 {
    public final je.p<FriendCampaignInfo, String, zd.n_2> onResult;

    public FriendCampaignErrorHandler(je.p<? super FriendCampaignInfo, ? super String, zd.n_2> function2) {
        super(1);
        this.onResult = (je.p<FriendCampaignInfo, String, zd.n_2>) function2;
    }

    @Override
    public Object j(Object error) {
        Exception networkException = (p4.p) error;
        g2.a.h(networkException, "it");
        // There is no FriendCampaignInfo on failure, so null goes first. The message can itself be
        // null when the exception carries none.
        this.onResult.h(null, networkException.getLocalizedMessage());
        return zd.n_2.a;
    }
}
