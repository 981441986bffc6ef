/*
 * Receives a friend campaign lookup result as (info, error). Only when error is null and info is
 * non-null does it store the info on OrderFinalizationActivity and refresh the view; otherwise the
 * activity keeps its previous value.
 */
package app.handlers;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FriendCampaignUpdater extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;

    @Override
    public Object invoke(Object friendCampaignInfoArg, Object errorArg) {
        FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) friendCampaignInfoArg;
        // errorArg is cast to String before the null check, so a non-string, non-null value fails
        // the cast.
        if ((String) errorArg == null && friendCampaignInfo != null) {
            activity.friendCampaignInfo = friendCampaignInfo;
            activity.refreshView();
        }
        return Unit.INSTANCE;
    }

    public FriendCampaignUpdater(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }
}
