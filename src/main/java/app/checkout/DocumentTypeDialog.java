/*
 * Builds a dialog around one numeric field and leaves the positive button without a dialog-level
 * listener, so pressing it never closes the dialog by itself. Once the dialog is shown, show()
 * gives that button its own listener, and confirm() decides whether to close. The negative button
 * closes the dialog without calling onSelected. The callback runs only after the dialog has been
 * dismissed.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.enums.PersonType;

import app.http.ApiRequestKt;
import caltanor.fgl.com.supremo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Asks for the buyer's document when the market restricts delivery methods by document. The
 * length tells the person type: 11 digits is a CPF (PHYSICAL), 14 digits a CNPJ (JURIDICAL).
 * onSelected receives the digits and that type; any other length marks the field and keeps the
 * dialog open.
 */
public final class DocumentTypeDialog extends AlertDialog {
    public final Context context;
    public final Function2<String, PersonType, Unit> onSelected;
    public final EditText documentInput;

    public DocumentTypeDialog(Context context, Function2<? super String, ? super PersonType, Unit> onSelected) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.context = context;
        this.onSelected = (Function2<String, PersonType, Unit>) onSelected;

        documentInput = new EditText(context);
        documentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        documentInput.setHint("CPF ou CNPJ (somente números)");
        // 20dp converted to pixels: at density 2.0 this gives 40px on the sides and 20px on top.
        int margin = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin / 2, margin, 0);
        container.addView(documentInput, params);

        setTitle("Informe seu CPF ou CNPJ");
        setMessage("As formas de entrega deste mercado dependem do documento do comprador.");
        setView(container);
        // A null listener still gets the default dismiss-on-click; show() replaces the button's
        // own click listener so invalid input can keep the dialog open.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.continue_label), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancelar), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void show() {
        // A finishing activity can no longer host a window, so the dialog is silently not shown
        // and onSelected never runs.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
        // getButton only returns a button after super.show() has created the views, so this must
        // follow it.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> confirm());
    }

    private void confirm() {
        // The length test runs on the stripped text: a masked "123.456.789-01" only passes if
        // stripping leaves 11 characters.
        String document = ApiRequestKt.stripMask(documentInput.getText().toString());
        PersonType personType;
        if (document.length() == 11) {
            personType = PersonType.PHYSICAL;
        } else if (document.length() == 14) {
            personType = PersonType.JURIDICAL;
        } else {
            documentInput.setError("CPF ou CNPJ inválido");
            return;
        }
        // Dismissing first means the callback runs with this dialog already gone.
        dismiss();
        onSelected.invoke(document, personType);
    }
}
