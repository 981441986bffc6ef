/*
 * Fills the refer-a-friend screen from the campaign info response. After dismissing the shared
 * progress dialog, a null error stores the info on the activity and writes the credit, the friend
 * code and the rules text into their views. The rules are the campaign's own instructions when
 * those are non-empty; otherwise they come from the friend_campaign_rules string resource filled
 * with five campaign values. On an error, closing the dialog is the only visible change.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.TextView;

import caltanor.fgl.com.supremo.databinding.FriendCampaignActivityBinding;
import app.dialogs.DialogHolder;
import app.format.CurrencyFormatter;
import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.model.FriendCampaignInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;

public final class FriendCampaignLoadCallback extends Lambda implements Function2 {
    public final FriendCampaignActivity activity;

    @Override
    public Object invoke(Object p1, Object p2) {
        FriendCampaignInfo campaignInfo = (FriendCampaignInfo) p1;
        String errorMsg = (String) p2;
        Dialog p0 = DialogHolder.dialog;
        if (p0 != null && p0.isShowing()) {
            Dialog p0_2 = DialogHolder.dialog;
            if (p0_2 != null) {
                p0_2.dismiss();
            }
        }

        if (errorMsg == null) {
            // The info is stored before the views are filled because the code text and the
            // fallback rules read it back from the activity instead of from the parameter.
            this.activity.campaignInfo = campaignInfo;
            FriendCampaignActivityBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((TextView) binding.creditText).setText(campaignInfo != null ? campaignInfo.showCredit() : null);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            FriendCampaignInfo currentInfo = this.activity.campaignInfo;
            ((TextView) binding.codeText).setText(currentInfo != null ? currentInfo.getFriendCampaignCode() : null);

            // A null info, null instructions and empty instructions all count as no instructions.
            // For example, instructions equal to an empty string take the resource branch.
            String instructions = campaignInfo != null ? campaignInfo.getInstructions() : null;
            boolean hasInstructions = instructions != null && instructions.length() > 0;

            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView rulesText = (TextView) binding.campaignTextRules;
            String rules;
            if (hasInstructions) {
                rules = campaignInfo.getInstructions();
            } else {
                // Fall back to the generic rules text filled with the campaign values
                Object[] args = new Object[5];
                FriendCampaignInfo info = this.activity.campaignInfo;
                // Both credit amounts are formatted with CurrencyFormatter before substitution.
                args[0] = info != null ? CurrencyFormatter.format(Double.valueOf(info.getCreditForOwnerCode())) : null;
                info = this.activity.campaignInfo;
                args[1] = info != null ? CurrencyFormatter.format(Double.valueOf(info.getCreditForNewCustomer())) : null;
                info = this.activity.campaignInfo;
                args[2] = info != null ? info.getEndDateToUseCredit() : null;
                info = this.activity.campaignInfo;
                // String.valueOf turns a missing info into the text "null" rather than a null
                // argument, unlike the other four slots.
                args[3] = String.valueOf(info != null ? Integer.valueOf(info.getLimitOfUses()) : null);
                info = this.activity.campaignInfo;
                args[4] = info != null ? info.getEndDateToUseFriendCode() : null;
                // The placeholders are filled in this order: owner credit, new-customer credit,
                // credit end date, use limit, friend code end date.
                rules = this.activity.getString(R.string.friend_campaign_rules, args);
            }

            rulesText.setText(rules);
        }

        return Unit.INSTANCE;
    }

    public FriendCampaignLoadCallback(FriendCampaignActivity friendCampaignActivity) {
        super(2);
        this.activity = friendCampaignActivity;
    }
}
