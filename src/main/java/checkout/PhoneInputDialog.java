/*
 * Builds a single-field AlertDialog around an EditText created in code, placed in a FrameLayout
 * with side and top margins. The constructor sets the keyboard, mask and buttons. show then
 * replaces the positive button's click handling with confirm, which checks the text and either
 * closes the dialog and passes the text to onConfirm, or reports to onError and stays open. Back
 * and outside touches do not cancel the dialog, so only the two buttons end it.
 */
package checkout;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.enums.InputType;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.http.ApiRequestKt;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks for one value, typed as inputType says (a TELEPHONE gets the phone mask and keyboard).
 * Confirm hands the typed text to onConfirm and closes; an invalid value goes to onError and the
 * dialog stays open. Cancel closes and runs onCancel.
 */
public final class PhoneInputDialog extends AlertDialog {
    public final Activity activity;
    public final InputType inputType;
    public final EditText input;
    public final Function1<String, Unit> onConfirm;
    public final Function1<String, Unit> onError;
    public final Function0<Unit> onCancel;

    public PhoneInputDialog(Activity activity, String title, InputType inputType, String initialValue,
            Function1<? super String, Unit> onConfirm, Function1<? super String, Unit> onError, Function0<Unit> onCancel) {
        super(activity, R.style.AppCompatAlertDialogStyle);
        this.activity = activity;
        this.inputType = inputType;
        // The callbacks are narrowed to Function1<String, Unit> by an unchecked cast; this class
        // only ever invokes them with a String.
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.onError = (Function1<String, Unit>) onError;
        this.onCancel = onCancel;

        input = new EditText(activity);
        if (inputType == InputType.TELEPHONE) {
            input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            input.setHint("(00) 0 0000-0000");
            input.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", input));
        } else {
            input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        }
        if (initialValue != null) {
            input.setText(initialValue);
        }
        // 20 dp in pixels; at density 2.0 this gives 40 px on each side and 20 px on top.
        int margin = (int) (20 * activity.getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin / 2, margin, 0);
        container.addView(input, params);

        setTitle(title);
        setView(container);
        setCancelable(false);
        // The listener is null because the real handler is attached in show; AlertDialog's own
        // button handling would close the dialog on any click.
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.confirmar), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancelar), (dialog, which) -> {
            if (this.onCancel != null) {
                this.onCancel.invoke();
            }
        });
    }

    @Override
    public void show() {
        // While the owning activity is finishing, nothing is shown and no confirm handler is
        // attached.
        if (activity.isFinishing()) {
            return;
        }
        super.show();
        // Confirm is handled here so an invalid value keeps the dialog open.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> confirm());
    }

    /**
     * Reads the text at the moment of the click. dismiss comes before onConfirm, so the callback
     * runs with the dialog already closed.
     */
    private void confirm() {
        String text = input.getText().toString();
        if (inputType == InputType.TELEPHONE) {
            // Area code plus an 8 or 9 digit number.
            int digits = ApiRequestKt.stripMask(text).length();
            // The text must be 10 or 11 characters long after ApiRequestKt.stripMask; a length of
            // 9 calls onError and returns without dismissing.
            if (digits < 10 || digits > 11) {
                onError.invoke("Telefone inválido. Digite o DDD e o número.");
                return;
            }
        } else if (text.trim().isEmpty()) {
            onError.invoke(activity.getString(R.string.fill_all_fields_message));
            return;
        }
        dismiss();
        onConfirm.invoke(text);
    }
}
