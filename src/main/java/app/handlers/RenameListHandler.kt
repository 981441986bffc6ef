/*
 * Handles a list-rename result, where a null error means success: the new name is copied into the
 * screen's list and the screen is refreshed; otherwise the error text goes into the message.
 */
package app.handlers

import android.widget.Toast
import com.caltanor.core.activities.ProductListDetailActivity
import crm.ToastHolder
import app.dialogs.DialogHolder

class RenameListHandler(val activity: ProductListDetailActivity, val newName: String) : (String?) -> Unit {

    override fun invoke(updateError: String?) {
        DialogHolder.dialog?.apply { if (isShowing) DialogHolder.dialog?.dismiss() }

        val message: String

        if (updateError == null) { // Renamed and refreshed successfully
            activity.receivedList = activity.receivedList.copy(name = newName)
            ProductListDetailActivity.refreshList(activity)
            message = "Sua lista foi renomeada com sucesso!"

        } else { // Problem
            message = "Ocorreram erros ao atualizar sua lista ($updateError)"
        }

        // The held toast is cancelled first so messages don't stack, and the new toast is stored
        // so the next message can cancel it.
        ToastHolder.toast?.cancel()
        ToastHolder.toast = null
        val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        ToastHolder.toast = toast
        toast.show()
    }
}
