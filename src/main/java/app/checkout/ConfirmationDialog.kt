package app.checkout

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.listeners.ActionClickListener
import caltanor.fgl.com.supremo.R

/**
 * A title and a message with one OK button; the button goes to ActionClickListener, which
 * dismisses the dialog.
 */
class ConfirmationDialog(context: Context, title: String?, message: String?) :
    AlertDialog(context, R.style.AppCompatAlertDialogStyle) {

    init {
        setTitle(title)
        setMessage(message)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), null as DialogInterface.OnClickListener?)
    }

    override fun show() {
        super.show()
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ActionClickListener(this))
    }
}
