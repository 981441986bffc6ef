package app.checkout;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Passes the card form sheet's name, surname, CPF, telephone and email inputs to form. Each input
 * gets its own change handler bound to the same sheet.
 */
public final class PersonalDataFormBuilder extends ke.j_2 implements je.l_2 {
    public final CardFormBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        w1.b form = (w1.b) obj;
        g2.a.h(form, "$this$form");
        TextInputEditText textInputEditText = this.sheet.binding.name;
        g2.a.d(textInputEditText, "binding.name");
        form.a(textInputEditText, null, false, new NameChangedHandler(this.sheet));
        TextInputEditText textInputEditText2 = this.sheet.binding.surname;
        g2.a.d(textInputEditText2, "binding.surname");
        form.a(textInputEditText2, null, false, new SurnameChangedHandler(this.sheet));
        TextInputEditText textInputEditText3 = this.sheet.binding.cpf;
        g2.a.d(textInputEditText3, "binding.cpf");
        form.a(textInputEditText3, null, false, new CpfChangedHandler(this.sheet));
        TextInputEditText textInputEditText4 = this.sheet.binding.telephone;
        g2.a.d(textInputEditText4, "binding.telephone");
        form.a(textInputEditText4, null, false, new TelephoneChangedHandler(this.sheet));
        TextInputEditText textInputEditText5 = this.sheet.binding.email;
        g2.a.d(textInputEditText5, "binding.email");
        form.a(textInputEditText5, null, false, new EmailChangedHandler(this.sheet));
        // The continue button is registered after the five inputs, and it gets a click handler
        // rather than a change handler.
        Button button = this.sheet.binding.continueButton;
        g2.a.d(button, "binding.continueButton");
        form.d(button, new ContinueClickHandler(this.sheet));
        return zd.n_2.a;
    }

    public PersonalDataFormBuilder(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
