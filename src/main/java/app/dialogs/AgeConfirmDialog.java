/*
 * Builds the birth-date dialog by hand in the constructor: a phone-keypad text field masked to
 * two, two and four digits inside a padded frame, with confirm and cancel buttons. show attaches
 * the confirm handler only after the dialog is on screen, since the AlertDialog's buttons exist
 * only then. confirm checks the text with isValidDate, then either flags the field or dismisses
 * the dialog and passes the date on. Both the cancel button and back reach the cancel listener.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.http.ApiRequestKt;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks for the birth date before an age-restricted category is shown. A valid dd/MM/yyyy date
 * goes to onConfirm; an invalid one marks the field and keeps the dialog open. Cancelling (button
 * or back) runs onCancel.
 */
public final class AgeConfirmDialog extends AlertDialog {
    public final FragmentActivity activity;
    public final Function1<String, Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final EditText birthDateInput;

    public AgeConfirmDialog(FragmentActivity activity, Function1<? super String, Unit> onConfirm, Function0<Unit> onCancel) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.activity = activity;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onCancel = onCancel;

        birthDateInput = new EditText(activity);
        // Numeric phone keypad; the mask listener inserts the slashes itself, so typing 23042024
        // gives 23/04/2024.
        birthDateInput.setInputType(InputType.TYPE_CLASS_PHONE);
        birthDateInput.setHint("dd/mm/aaaa");
        birthDateInput.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", birthDateInput));
        // 20 dp in pixels, e.g. 60 at density 3.0; the frame uses it for the side margins and half
        // of it for the top.
        int margin = (int) (20 * activity.getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin / 2, margin, 0);
        container.addView(birthDateInput, params);

        setTitle(activity.getString(R.string.aviso));
        setMessage("Esta categoria tem produtos vendidos apenas para maiores de 18 anos. Informe sua data de nascimento.");
        setView(container);
        // A null listener only creates the button; its real handler is set in show, so a failed
        // check does not close the dialog.
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.confirmar), (DialogInterface.OnClickListener) null);
        // cancel rather than dismiss, so the cancel listener below runs onCancel for this button
        // as well as for back.
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancelar), (dialog, which) -> dialog.cancel());
        setOnCancelListener(dialog -> this.onCancel.invoke());
    }

    @Override
    public void show() {
        // A finishing activity gets no dialog and no later callback.
        if (activity.isFinishing()) {
            return;
        }
        super.show();
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> confirm());
    }

    private void confirm() {
        String birthDate = birthDateInput.getText().toString();
        // The masked text is checked as shown, slashes included.
        if (!ApiRequestKt.isValidDate(birthDate)) {
            birthDateInput.setError("Data inválida");
            return;
        }
        dismiss();
        onConfirm.invoke(birthDate);
    }
}
