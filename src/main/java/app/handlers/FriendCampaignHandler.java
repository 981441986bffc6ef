/*
 * Result callback for loading friend-campaign info, taking the info and an error string. When the
 * load succeeds and the info carries a non-empty campaign code, it opens FriendCampaignActivity.
 * In every other case, including a failed load, it shows the no-promotions message as a short
 * toast instead of the error text. Toasts go through the shared ToastHolder.toast slot, so a new
 * one replaces any still on screen.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;

public final class FriendCampaignHandler extends Lambda implements Function2 {
  public final MarketMenuActivity activity;

  public FriendCampaignHandler(MarketMenuActivity marketMenuActivity) {
    super(2);
    this.activity = marketMenuActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) obj;
    String error = (String) obj2;
    // A null error means success; the error text itself is never displayed by this handler.
    if (error == null) {
      boolean hasCode = true;
      String friendCampaignCode;
      // The code counts only when the info, its code and at least one character are all present.
      // For example, an empty string "" has length 0, so hasCode becomes false.
      if (friendCampaignInfo == null || (friendCampaignCode = friendCampaignInfo.getFriendCampaignCode()) == null
          || (friendCampaignCode.length() <= 0 ? 0 : 1) != 1) {
        hasCode = false;
      }
      if (hasCode) {
        Intent intent = new Intent(this.activity, FriendCampaignActivity.class);
        this.activity.startActivity(intent);
      } else {
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // The previous toast is cancelled and the slot cleared before the new one is created, so
        // toasts replace each other instead of queueing.
        Toast toast = ToastHolder.toast;
        if (toast != null) {
          toast.cancel();
        }
        ToastHolder.toast = null;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast makeText = Toast.makeText(applicationContext, applicationContext.getString(R.string.no_promotions), 0);
        ToastHolder.toast = makeText;
        if (makeText != null) {
          makeText.show();
        }
      }
    } else {
      // A failed load takes the same toast path as the missing-code case.
      Context applicationContext2 = this.activity.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
      Intrinsics.checkNotNullParameter(applicationContext2, "context");
      Toast toast2 = ToastHolder.toast;
      if (toast2 != null) {
        toast2.cancel();
      }
      ToastHolder.toast = null;
      Toast makeText2 = Toast.makeText(applicationContext2, applicationContext2.getString(R.string.no_promotions), 0);
      ToastHolder.toast = makeText2;
      if (makeText2 != null) {
        makeText2.show();
      }
    }
    return Unit.INSTANCE;
  }
}
