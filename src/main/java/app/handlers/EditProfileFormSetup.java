/*
 * Builds the vvalidator form for the edit-profile screen. It registers five inputs, each with its
 * own configurer, then binds the save button to a SaveProfileHandler for the same activity.
 */
package app.handlers;

import com.caltanor.core.activities.EditProfileActivity;

import caltanor.fgl.com.supremo.R;

public final class EditProfileFormSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditProfileActivity activity;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) obj;
        // The false argument is passed the same way for every field; each configurer singleton
        // sets that field's validation rules.
        form.input(R.id.cpfEditText, "CPF", false, CpfInputConfigurer.instance);
        form.input(R.id.phoneEditText, "Telefone", false, PhoneInputConfigurer.instance);
        form.input(R.id.emailEditText, "Email", false, EmailInputConfigurer.instance);
        form.input(R.id.userNameEditText, "Nome", false, NameInputConfigurator.INSTANCE);
        form.input(R.id.birthDateEditText, "Data de nascimento", false, BirthDateErrorConfigurer.INSTANCE);
        // Submission goes through vvalidator, so SaveProfileHandler runs only when the form is
        // submitted from this button.
        form.submitWith(R.id.saveButton, new SaveProfileHandler(activity));
        return kotlin.Unit.INSTANCE;
    }

    public EditProfileFormSetup(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
