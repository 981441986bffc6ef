package app.handlers;

import com.caltanor.core.activities.EditProfileActivity;

import caltanor.fgl.com.supremo.R;

/**
 * Called with the form builder. It registers each field with its view id, label and input
 * configurer, then binds the save button to SaveProfileHandler for this activity.
 */
public final class EditProfileFormSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditProfileActivity activity;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) obj;
        form.input(R.ViewIds.cpfEditText, "CPF", false, CpfInputConfigurer.INSTANCE);
        form.input(R.ViewIds.phoneEditText, "Telefone", false, PhoneInputConfigurer.INSTANCE);
        form.input(R.ViewIds.emailEditText, "Email", false, EmailInputConfigurer.INSTANCE);
        form.input(R.ViewIds.userNameEditText, "Nome", false, NameInputConfigurator.INSTANCE);
        form.input(R.ViewIds.birthDateEditText, "Data de nascimento", false, BirthDateErrorConfigurer.INSTANCE);
        form.submitWith(R.ViewIds.saveButton, new SaveProfileHandler(activity));
        return kotlin.Unit.INSTANCE;
    }

    public EditProfileFormSetup(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
