/*
 * Builds the personal-data vvalidator form of a CardFormBottomSheet. It registers the name,
 * surname, cpf, telephone and email inputs from the sheet's binding, each configured by its own
 * handler that receives the sheet. It then ties continueButton to the form as its submit view,
 * with a ContinueClickHandler.
 */
package app.checkout;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

public final class PersonalDataFormBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardFormBottomSheet sheet;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(form, "$this$form");
        TextInputEditText textInputEditText = this.sheet.binding.name;
        // Each binding view is checked for null first, so a missing view fails here with an
        // exception naming the binding property.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.name");
        // null and false fill the name and optional arguments, so no field gets a custom name and
        // none is optional.
        form.input(textInputEditText, null, false, new NameChangedHandler(this.sheet));
        TextInputEditText textInputEditText2 = this.sheet.binding.surname;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.surname");
        form.input(textInputEditText2, null, false, new SurnameChangedHandler(this.sheet));
        TextInputEditText textInputEditText3 = this.sheet.binding.cpf;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.cpf");
        form.input(textInputEditText3, null, false, new CpfChangedHandler(this.sheet));
        TextInputEditText textInputEditText4 = this.sheet.binding.telephone;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.telephone");
        form.input(textInputEditText4, null, false, new TelephoneChangedHandler(this.sheet));
        TextInputEditText textInputEditText5 = this.sheet.binding.email;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.email");
        form.input(textInputEditText5, null, false, new EmailChangedHandler(this.sheet));
        Button button = this.sheet.binding.continueButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.continueButton");
        // Submission is registered after all five inputs have been added to the same form.
        form.submitWith(button, new ContinueClickHandler(this.sheet));
        return kotlin.Unit.INSTANCE;
    }

    public PersonalDataFormBuilder(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
