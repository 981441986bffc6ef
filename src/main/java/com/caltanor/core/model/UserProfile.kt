package com.caltanor.core.model

import android.app.ActivityThread
import androidx.annotation.Keep
import app.impulse.PreferencesStore
import com.caltanor.core.enums.Gender
import com.caltanor.core.singletons.ClientAddresss
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The signed-in customer. One shared instance (current()/shared/getCurrent()/getInstance()) is
 * read from storage on first use and written back by createOrUpdateStorage(). birthDate is kept
 * as dd/MM/yyyy and sent as yyyy-MM-dd.
 */
@Keep
class UserProfile(
    var id: Int? = null,
    var name: String? = null,
    @SerializedName("phone_number")
    var telephone: String? = null,
    var document: String? = null,
    var email: String? = null,
    @SerializedName("birth_date")
    var birthDate: String? = null,
    var gender: Gender? = null,
    var address: Address? = null,
    @SerializedName("brand_customer")
    var brandCustomer: BrandCustomer? = null,
    var verified: Boolean? = null,
    @SerializedName("terms_of_use_version")
    var termsOfUseVersion: String? = null,
    @SerializedName("state_registration")
    var stateRegistration: String? = null,
    @SerializedName("exempted_from_state_registration")
    var exemptedFromStateRegistration: Boolean = true
) {
    /** Whole years since birthDate; 0 when the birth date is missing or unreadable. */
    val age: Int
        get() {
            val birth = try {
                birthDate?.let { SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).parse(it) }
            } catch (e: Exception) {
                null
            } ?: return 0
            val born = Calendar.getInstance().apply { time = birth }
            val today = Calendar.getInstance()
            var years = today.get(Calendar.YEAR) - born.get(Calendar.YEAR)
            if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == born.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))
            ) years--
            return if (years < 0) 0 else years
        }

    /** True while nothing identifies the customer (no id, name, telephone or document). */
    fun isEmpty(): Boolean =
        id == null && name.isNullOrBlank() && telephone.isNullOrBlank() && document.isNullOrBlank()

    /** The birth date as the API takes it: "23/04/1990" gives "1990-04-23"; unreadable gives "". */
    fun parseBirthDate(): String {
        return try {
            val date = birthDate?.let { SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR")).parse(it) } ?: return ""
            SimpleDateFormat("yyyy-MM-dd", Locale("pt", "BR")).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /** The body of customers/save (sent under "customer"), with the current delivery address. */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id,
        "name" to name,
        "phone_number" to telephone,
        "document" to document,
        "email" to email,
        "birth_date" to parseBirthDate(),
        "gender" to gender?.shortName,
        "terms_of_use_version" to termsOfUseVersion,
        "state_registration" to stateRegistration,
        "exempted_from_state_registration" to exemptedFromStateRegistration,
        "address_attributes" to ClientAddresss.getInstance().merconnectFormattedMap()
    )

    /** Makes this the shared profile and stores it. */
    fun createOrUpdateStorage() {
        instance = this
        storage()?.setString(STORAGE_KEY, Gson().toJson(this))
    }

    companion object {
        private const val STORAGE_KEY = "CURRENT_USER_PROFILE_V7"
        private var instance: UserProfile? = null

        /** The app's preferences file, the same one CoreApplication's database uses. */
        private fun storage(): PreferencesStore? =
            ActivityThread.currentApplication()?.let { PreferencesStore(it) }

        @JvmStatic
        @Synchronized
        fun current(): UserProfile {
            instance?.let { return it }
            val loaded = try {
                storage()?.getString(STORAGE_KEY)?.takeIf { it.isNotEmpty() }
                    ?.let { Gson().fromJson(it, UserProfile::class.java) }
            } catch (e: Exception) {
                null
            }
            return (loaded ?: UserProfile()).also { instance = it }
        }

        @JvmStatic
        val shared: UserProfile
            get() = current()

        @JvmStatic
        fun getCurrent(): UserProfile = current()

        @JvmStatic
        fun getInstance(): UserProfile = current()

        /** Reads a profile from its JSON (birth_date already as dd/MM/yyyy); "null" gives null. */
        @JvmStatic
        fun fromJson(json: String): UserProfile? = Gson().fromJson(json, UserProfile::class.java)

        @JvmStatic
        fun parse(json: String): UserProfile? = fromJson(json)
    }
}
