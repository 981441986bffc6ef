package app.handlers;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;

import app.binding.EditProfileBinding;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import crm.ToastHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result of saving the edited profile on the server. On success the saved profile replaces the
 * screen's one; with a Mercafacil CRM the profile is then also sent to the CRM, whose reply leaves
 * the screen, and otherwise the user goes straight to the main screen. On failure the error is
 * shown and the user stays. With an Izio CRM the customer then joins the club (SignUpHandler).
 */
public final class CrmSyncCallback extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {
    public final CRMModule crmModule;
    public final EditProfileActivity activity;

    public CrmSyncCallback(CRMModule crmModule, EditProfileActivity activity) {
        super(2);
        this.crmModule = crmModule;
        this.activity = activity;
    }

    @Override
    public Unit invoke(UserProfile profile, String error) {
        EditProfileActivity activity = this.activity;
        if (error == null && profile != null) {
            activity.userProfile = profile;
            profile.createOrUpdateStorage();
            CRMModule module = this.crmModule;
            if (module != null && module.getCompany() == CRMCompany.MERCAFACIL) {
                // saveProfile dismisses the loading dialog when the CRM answers.
                activity.saveProfile(false);
                return Unit.INSTANCE;
            }
            if (module != null && module.getCompany() == CRMCompany.IZIO) {
                // The customer joins the Izio club (InserirPessoa) with what the form holds, after
                // choosing a password when the club uses them; SignUpHandler shows its own loading.
                dismissLoading();
                activity.requestPassword(new SignUpHandler(activity, izioPerson(activity)));
                return Unit.INSTANCE;
            }
            dismissLoading();
            EditProfileActivity.goToMainAndFinish(activity);
            return Unit.INSTANCE;
        }
        dismissLoading();
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(activity, "Ocorreram erros ao salvar seus dados! (" + error + ")", Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
        return Unit.INSTANCE;
    }

    /** The person as Izio's PessoaRest takes it, from the form (CPF, phone and CEP unmasked). */
    private static Map<String, Object> izioPerson(EditProfileActivity activity) {
        EditProfileBinding form = activity.binding;
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("cod_cpf", ApiRequestKt.stripMask(form.cpfEditText.getText().toString()));
        person.put("nom_pessoa", form.userNameEditText.getText().toString());
        person.put("des_email", form.emailEditText.getText().toString());
        person.put("dat_aniversario", form.birthDateEditText.getText().toString());
        person.put("num_celular", ApiRequestKt.stripMask(form.phoneEditText.getText().toString()));
        person.put("num_cep", ApiRequestKt.stripMask(form.postalCodeEditText.getText().toString()));
        person.put("des_logradouro", form.streetEditText.getText().toString());
        person.put("num_endereco", form.numberEditText.getText().toString());
        person.put("des_complemento", form.complementEditText.getText().toString());
        person.put("des_bairro", form.neighborhoodEditText.getText().toString());
        person.put("des_cidade", form.cityEditText.getText().toString());
        person.put("des_estado", form.stateEditText.getText().toString());
        return person;
    }

    private static void dismissLoading() {
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
