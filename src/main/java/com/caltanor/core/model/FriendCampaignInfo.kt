package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.util.Locale

/** The refer-a-friend campaign: the customer's code, the credits and the limits. */
@Keep
data class FriendCampaignInfo(
    @SerializedName("friend_campaign_code")
    val friendCampaignCode: String? = null,
    val instructions: String? = null,
    @SerializedName("credit_for_owner_code")
    val creditForOwnerCode: Double = 0.0,
    @SerializedName("credit_for_new_customer")
    val creditForNewCustomer: Double = 0.0,
    @SerializedName("end_date_to_use_credit")
    val endDateToUseCredit: String = "",
    @SerializedName("end_date_to_use_friend_code")
    val endDateToUseFriendCode: String = "",
    @SerializedName("limit_of_uses")
    val limitOfUses: Int = 0,
    /** The buyer's own credit that the order being checked out can use (at most its subtotal). */
    @SerializedName("credit_to_use")
    val creditToUse: Double = 0.0
) {
    /** The credit a friend's first order earns the code owner, e.g. "R$ 10,00". */
    fun showCredit(): String = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(creditForOwnerCode)
}
