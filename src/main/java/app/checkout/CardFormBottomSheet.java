/*
 * Bottom-sheet dialog that collects a payer's name, surname, CPF, telephone and email. It holds
 * the payment group and type it was opened for, plus a callback that takes both. onCreateDialog
 * inflates the layout, looks up every required child view and builds the binding, or fails naming
 * the missing view. onStart then attaches the refuse-button listener, two input masks, a
 * vvalidator form and one text-change callback per field, doing this once per binding. The five
 * public validity flags live on the sheet, and updateSubmitButton reads all of them to enable or
 * grey out the continue button.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FormBottomSheetBinding;
import app.listeners.ActionClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import caltanor.fgl.com.supremo.R;

public final class CardFormBottomSheet extends BottomSheetDialogFragment {

    /**
     * Both data fields are final and assigned only in the constructors; the no-argument
     * constructor leaves them null.
     */
    public final PaymentType paymentType;
    public final PaymentTypeGroup paymentTypeGroup;

    /**
     * The group is checked first, so a null group throws before any field is set; the callback and
     * the type are stored unchecked and may be null.
     */
    public CardFormBottomSheet(kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onSelected, PaymentTypeGroup paymentGroup, PaymentType type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentGroup, "paymentTypeGroup");
        // The cast only narrows the wildcard generics to the field's declared type; generics are
        // erased, so nothing is checked at run time.
        this.onSelected = (kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit>) onSelected;
        this.paymentTypeGroup = paymentGroup;
        this.paymentType = type;
    }

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    public CardFormBottomSheet() {
        this.onSelected = null;
        this.paymentTypeGroup = null;
        this.paymentType = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecreatedSheet.closeIfRecreated(this, savedInstanceState);
    }

    /**
     * Java booleans start false, so the continue button stays disabled until every flag has been
     * set to true.
     */
    public boolean isNameValid;
    public boolean isCpfValid;
    public boolean isTelephoneValid;
    public boolean isEmailValid;
    public boolean isSurnameValid;

    /**
     * Null until onCreateDialog runs; onStart and updateSubmitButton dereference it, so they
     * assume the dialog already exists. A new dialog replaces it with a fresh binding.
     */
    public FormBottomSheetBinding binding;

    // Binding whose fields already have their masks, form and updaters attached.
    private FormBottomSheetBinding initializedBinding;

    /**
     * Final, so the sheet keeps one callback for its whole life; it is null when the no-argument
     * constructor was used.
     */
    public final kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onSelected;

    public static final int DEFAULT_VALUE = 0;

    // Enables the continue button only when every field is valid.
    public static final void updateSubmitButton(CardFormBottomSheet sheet) {
        // If only isEmailValid is false, the else branch runs and the button is disabled and grey.
        // requireContext throws if the sheet is not attached, so this must run while it is.
        if (sheet.isTelephoneValid && sheet.isSurnameValid && sheet.isEmailValid && sheet.isNameValid && sheet.isCpfValid) {
            sheet.binding.continueButton.setEnabled(true);
            sheet.binding.continueButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(sheet.requireContext(), R.color.app_color));
        } else {
            sheet.binding.continueButton.setEnabled(false);
            sheet.binding.continueButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(sheet.requireContext(), R.color.gray_D9));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds a BottomSheetDialog with getTheme(), so the cast holds.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView later gives the root its
        // place in the dialog.
        View view = this.getLayoutInflater().inflate(R.layout.picpay_form_bottom_sheet, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.continueButton;
        Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.continueButton);
        if (continueButton != null) {
            // Each step records the next id before looking it up, so a null lookup falls through
            // to the throw with that id. Example: if cpf exists but cpfContainer does not,
            // missingId holds R.id.cpfContainer.
            missingId = R.id.cpf;
            TextInputEditText cpf = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cpf);
            if (cpf != null) {
                missingId = R.id.cpfContainer;
                LinearLayout cpfContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cpfContainer);
                if (cpfContainer != null) {
                    missingId = R.id.email;
                    TextInputEditText email = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email);
                    if (email != null) {
                        missingId = R.id.emailContainer;
                        LinearLayout emailContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailContainer);
                        if (emailContainer != null) {
                            missingId = R.id.name;
                            TextInputEditText name = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                missingId = R.id.nameSurnameContainer;
                                LinearLayout nameSurnameContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nameSurnameContainer);
                                if (nameSurnameContainer != null) {
                                    missingId = R.id.refuseButton;
                                    Button refuseButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.refuseButton);
                                    if (refuseButton != null) {
                                        missingId = R.id.subtitle;
                                        TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle);
                                        if (subtitle != null) {
                                            missingId = R.id.surname;
                                            TextInputEditText surname = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.surname);
                                            if (surname != null) {
                                                missingId = R.id.telephone;
                                                TextInputEditText telephone = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.telephone);
                                                if (telephone != null) {
                                                    missingId = R.id.telephoneContainer;
                                                    LinearLayout telephoneContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.telephoneContainer);
                                                    if (telephoneContainer != null) {
                                                        missingId = R.id.title;
                                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            missingId = R.id.topContainer;
                                                            LinearLayout topContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topContainer);
                                                            if (topContainer != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // Reached only when all fourteen child views exist;
                                                                // they are passed in the order the binding's
                                                                // constructor takes them.
                                                                this.binding = new FormBottomSheetBinding(root, continueButton, cpf, cpfContainer, email, emailContainer, name, nameSurnameContainer, refuseButton, subtitle, surname, telephone, telephoneContainer, title, topContainer);
                                                                dialog.setContentView(root);
                                                                return dialog;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        // getResourceName returns the full package:type/entry form, so the message ends with
        // something like id/cpfContainer and names the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(prefix.concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start of the fragment. Comparing references means the masks and
        // listeners are added once per binding, so repeated starts do not stack extra watchers on
        // the same fields. A binding from a new dialog differs, so its fresh views are set up
        // again.
        if (this.initializedBinding == this.binding) {
            return;
        }
        this.initializedBinding = this.binding;

        this.binding.refuseButton.setOnClickListener(new ActionClickListener(this));

        EditText cpf = this.binding.cpf;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cpf, "binding.cpf");
        // Each [000] group takes three required digits, and the mask inserts the dots and the
        // hyphen, so 12345678901 shows as 123.456.789-01.
        cpf.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("[000].[000].[000]-[00]", cpf));

        // Accepts digits and the separators space, hyphen and dot; keys outside this set are
        // ignored.
        this.binding.cpf.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        this.binding.telephone.setInputType(InputType.TYPE_CLASS_PHONE);

        EditText first_field = this.binding.telephone;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first_field, "binding.telephone");
        // Eleven digits fill this mask, so 11912345678 shows as (11) 9 1234-5678.
        first_field.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("([00]) [0] [0000]-[0000]", first_field));

        // Builds the validation form for this sheet; PersonalDataFormBuilder receives the sheet to
        // configure its fields.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new PersonalDataFormBuilder(this));

        TextInputEditText first_input = this.binding.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first_input, "binding.name");
        // Each of the five fields gets its own callback built around this sheet; the CPF and
        // telephone fields then carry both a mask watcher and a callback.
        com.afollestad.vvalidator.util.ViewExtKt.onTextChanged(first_input, 0, new FlagNameUpdater(this));

        TextInputEditText second_input = this.binding.surname;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(second_input, "binding.surname");
        com.afollestad.vvalidator.util.ViewExtKt.onTextChanged(second_input, 0, new SurnameFlagUpdater(this));

        TextInputEditText third_input = this.binding.cpf;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(third_input, "binding.cpf");
        com.afollestad.vvalidator.util.ViewExtKt.onTextChanged(third_input, 0, new FlagCpfUpdater(this));

        TextInputEditText fourth_input = this.binding.telephone;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fourth_input, "binding.telephone");
        com.afollestad.vvalidator.util.ViewExtKt.onTextChanged(fourth_input, 0, new TelephoneFlagUpdater(this));

        TextInputEditText fifth_input = this.binding.email;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fifth_input, "binding.email");
        com.afollestad.vvalidator.util.ViewExtKt.onTextChanged(fifth_input, 0, new EmailFlagUpdater(this));
    }

    @Override
    public int getTheme() {
        // The superclass reads this style when it builds the dialog in onCreateDialog.
        return R.style.AppBottomSheetDialogTheme;
    }
}
