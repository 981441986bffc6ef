package app.crm.ui;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.binding.ZoomboxRegistrationBinding;

import caltanor.fgl.com.supremo.R;

/**
 * Registers the form's fields with their labels and input configs, then binds the save button to
 * SignUpSubmitHandler.
 */
public final class SignUpFormBuilder extends ke.j_2 implements je.l_2 {

    public final ZoomboxUserRegistrationActivity activity;

    public SignUpFormBuilder(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object j(Object obj) {
        w1.b formBuilder = (w1.b) obj;
        g2.a.h(formBuilder, "$this$form");
        // binding is read again before each field. Every branch where it is null ends in throw
        // null, so none of them returns normally.
        ZoomboxRegistrationBinding zoomboxRegistrationBinding = this.activity.binding;
        if (zoomboxRegistrationBinding != null) {
            TextInputEditText textInputEditText = zoomboxRegistrationBinding.documentCpfEditText;
            g2.a.d(textInputEditText, "binding.documentCpfEditText");
            // Fields are registered in this order: CPF, phone, e-mail, password, full name, birth
            // date. Phone is passed by resource id rather than by view.
            formBuilder.a(textInputEditText, "CPF", false, CpfInputConfig.instance);
            w1.b.b(formBuilder, R.id.phoneNumberEditText, "Celular", false, PhoneInputConfig.instance, 4);
            ZoomboxRegistrationBinding zoomboxRegistrationBinding2 = this.activity.binding;
            if (zoomboxRegistrationBinding2 != null) {
                TextInputEditText textInputEditText2 = zoomboxRegistrationBinding2.emailEditText;
                g2.a.d(textInputEditText2, "binding.emailEditText");
                formBuilder.a(textInputEditText2, "Email", false, EmailInputConfig.instance);
                ZoomboxRegistrationBinding zoomboxRegistrationBinding3 = this.activity.binding;
                if (zoomboxRegistrationBinding3 != null) {
                    TextInputEditText textInputEditText3 = zoomboxRegistrationBinding3.passwordEditText;
                    g2.a.d(textInputEditText3, "binding.passwordEditText");
                    formBuilder.a(textInputEditText3, "Senha", false, PasswordInputConfig.instance);
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding4 = this.activity.binding;
                    if (zoomboxRegistrationBinding4 != null) {
                        TextInputEditText textInputEditText4 = zoomboxRegistrationBinding4.fullNameEditText;
                        g2.a.d(textInputEditText4, "binding.fullNameEditText");
                        formBuilder.a(textInputEditText4, "Nome completo", false, NameInputConfig.instance);
                        ZoomboxRegistrationBinding zoomboxRegistrationBinding5 = this.activity.binding;
                        if (zoomboxRegistrationBinding5 != null) {
                            TextInputEditText textInputEditText5 = zoomboxRegistrationBinding5.birthDateEditText;
                            g2.a.d(textInputEditText5, "binding.birthDateEditText");
                            // The birth date uses DateInputValidator, which pairs the "Digite uma
                            // data válida" message with isValidDate.
                            formBuilder.a(textInputEditText5, "Data de nascimento", false, DateInputValidator.INSTANCE);
                            // Confirmation fields, optional address fields and consent boxes are
                            // not registered here. SignUpSubmitHandler checks those on save.
                            formBuilder.c(R.id.saveButton, new SignUpSubmitHandler(this.activity));
                            return zd.n_2.a;
                        }
                        g2.a.p("binding");
                        throw null;
                    }
                    g2.a.p("binding");
                    throw null;
                }
                g2.a.p("binding");
                throw null;
            }
            g2.a.p("binding");
            throw null;
        }
        g2.a.p("binding");
        throw null;
    }
}
