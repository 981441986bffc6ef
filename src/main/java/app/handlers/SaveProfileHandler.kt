package app.handlers

import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.enums.Gender
import app.checkout.LoadingDialog
import app.http.stripMask
import app.impulse.SessionCache
import app.dialogs.DialogHolder
import com.afollestad.vvalidator.form.FormResult
import app.api.ApiHolder

/**
 * Runs once the profile form validates. It copies the inputs into the activity's user profile,
 * passing phone and document through stripMask, and stores the profile locally. It then shows a
 * non-cancellable loading dialog and fetches the current user with a CrmSyncCallback built from
 * the session's CRM module.
 */
class SaveProfileHandler(val activity: EditProfileActivity) : (FormResult) -> Unit {

    override fun invoke(it: FormResult) {

        val userProfile = activity.userProfile
        userProfile.name = activity.binding.nameInput.text.toString()
        userProfile.telephone = activity.binding.phoneInput.text.toString().stripMask()
        userProfile.birthDate = activity.binding.birthDateInput.text.toString()
        userProfile.document = activity.binding.documentInput.text.toString().stripMask()
        userProfile.email = activity.binding.emailInput.text.toString()
        val gender = activity.binding.genderSpinner.selectedItem as Gender
        // UNKNOWN keeps the stored gender instead of overwriting it.
        if (gender != Gender.UNKNOWN)
            activity.userProfile.gender = gender

        activity.userProfile.createOrUpdateStorage()

        DialogHolder.dialog = LoadingDialog(activity).apply {
            setCancelable(false)
        }
        // The dialog is not shown on a finishing activity, but it stays in DialogHolder so a later
        // handler can dismiss it.
        if (!activity.isFinishing)
            DialogHolder.dialog?.show()

        val crmModule = SessionCache.getCrmModule()
        ApiHolder.api.fetchCurrentUser(CrmSyncCallback(crmModule, activity))
    }
}
