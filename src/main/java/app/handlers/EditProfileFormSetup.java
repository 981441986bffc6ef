package app.handlers;

import com.caltanor.core.activities.EditProfileActivity;

import caltanor.fgl.com.supremo.R;

/**
 * Called with the form builder. It registers each field with its view id, label and input
 * configurer, then binds the save button to SaveProfileHandler for this activity.
 */
public final class EditProfileFormSetup extends ke.j_2 implements je.l_2 {
    public final EditProfileActivity activity;

    @Override
    public Object j(Object obj) {
        w1.b form = (w1.b) obj;
        w1.b.b(form, R.ViewIds.cpfEditText, "CPF", false, CpfInputConfigurer.INSTANCE, 4);
        w1.b.b(form, R.ViewIds.phoneEditText, "Telefone", false, PhoneInputConfigurer.INSTANCE, 4);
        w1.b.b(form, R.ViewIds.emailEditText, "Email", false, EmailInputConfigurer.INSTANCE, 4);
        w1.b.b(form, R.ViewIds.userNameEditText, "Nome", false, NameInputConfigurator.INSTANCE, 4);
        w1.b.b(form, R.ViewIds.birthDateEditText, "Data de nascimento", false, BirthDateErrorConfigurer.INSTANCE, 4);
        form.c(R.ViewIds.saveButton, new SaveProfileHandler(activity));
        return zd.n_2.a;
    }

    public EditProfileFormSetup(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
