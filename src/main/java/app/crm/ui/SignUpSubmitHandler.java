/*
 * Runs when the registration form is submitted. It checks the entered data in a fixed order,
 * copies accepted values into the activity's shared values map, and posts that map wrapped under
 * "cliente" to the brand's registration endpoint. Each failed check shows a single toast through
 * the shared ToastHolder slot and returns at once, so later fields are neither checked nor stored.
 * Entries written before a failure stay in the map until the next submit overwrites them. The
 * order is name, CPF, birth date, e-mail and its confirmation, password length and confirmation,
 * phone, address and document fields, then four required consents. The JSON response goes to
 * ZoomboxRegistrationHandler.
 */
package app.crm.ui;

import android.text.Editable;
import android.widget.Toast;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.binding.ZoomboxRegistrationBinding;
import app.core.AppConfigHolder;
import app.core.CoreConfig;
import app.handlers.JsonUtils;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import app.impulse.BrazilianDocumentValidator;
import util.TextConcatenator;

import crm.CachedCrmOffers;
import crm.ResponseListener;
import crm.ToastHolder;

import java.util.Map;

/**
 * Created by SignUpFormBuilder for each form it builds. It holds only the activity, whose binding
 * and values map it reads and fills.
 */
public final class SignUpSubmitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ZoomboxUserRegistrationActivity activity;

    public SignUpSubmitHandler(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The form result is only checked for null and never read; every value comes straight from
        // the binding views.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.vvalidator.form.FormResult) obj, "it");
        ZoomboxUserRegistrationActivity activity = this.activity;
        // binding is re-read before every view access, and each read throws if it is unset. The
        // activity must assign it before the save button can fire.
        ZoomboxRegistrationBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable fullName = binding.fullNameEditText.getText();
        // Name is optional: a null or blank name skips the put, which leaves any "nome" stored by
        // an earlier submit in place.
        if (fullName != null && !kotlin.text.StringsKt.isBlank(fullName)) {
            ZoomboxRegistrationBinding binding2 = activity.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.values.put("nome", String.valueOf(binding2.fullNameEditText.getText()));
        }
        ZoomboxRegistrationBinding binding3 = activity.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // CPF is required. Its text is unmasked and then validated, and an invalid value stops the
        // submit before birth date, e-mail or anything later is stored.
        String cpf = String.valueOf(binding3.documentCpfEditText.getText());
        if (!BrazilianDocumentValidator.isValidCpf(ApiRequestKt.stripMask(cpf))) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            // ToastHolder.toast is one slot shared with the login screen's handlers. Cancelling
            // the old toast and then storing the new one keeps only the newest message visible
            // instead of a queue.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, "CPF inválido.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Only the unmasked CPF is stored, the same string that passed validation.
        activity.values.put("cpfcnpj", ApiRequestKt.stripMask(cpf));
        ZoomboxRegistrationBinding binding4 = activity.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable birthDate = binding4.birthDateEditText.getText();
        // Birth date is optional and, unlike CPF and phone, is stored as typed without unmasking;
        // a blank date is left out.
        if (birthDate != null && !kotlin.text.StringsKt.isBlank(birthDate)) {
            ZoomboxRegistrationBinding binding5 = activity.binding;
            if (binding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.values.put("nascimento", String.valueOf(binding5.birthDateEditText.getText()));
        }
        ZoomboxRegistrationBinding binding6 = activity.binding;
        if (binding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable email = binding6.emailEditText.getText();
        // The rest of the submit, including the password, phone, address and consent handling and
        // the request itself, sits inside this branch, so none of it runs without a non-blank,
        // matching e-mail.
        if (email != null && !kotlin.text.StringsKt.isBlank(email)) {
            ZoomboxRegistrationBinding binding7 = activity.binding;
            if (binding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String emailText = String.valueOf(binding7.emailEditText.getText());
            ZoomboxRegistrationBinding binding8 = activity.binding;
            if (binding8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Exact text equality is required, so a difference in letter case or spacing between
            // the two e-mail fields counts as a mismatch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(emailText, String.valueOf(binding8.emailConfirmationEditText.getText()))) {
                ZoomboxRegistrationBinding binding9 = activity.binding;
                if (binding9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.values.put("email", String.valueOf(binding9.emailEditText.getText()));
                ZoomboxRegistrationBinding binding10 = activity.binding;
                if (binding10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // EditText.length() counts every character, spaces included. For example, with a
                // minPasswordLength of 6, a five-character password shows this toast and a
                // six-character one goes on to the confirmation check.
                if (binding10.passwordEditText.length() < activity.minPasswordLength) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "A senha deve ter no mínimo 4 dígitos.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                ZoomboxRegistrationBinding binding11 = activity.binding;
                if (binding11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = String.valueOf(binding11.passwordEditText.getText());
                ZoomboxRegistrationBinding binding12 = activity.binding;
                if (binding12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs after the length check, so a short password reports the length problem
                // first even when the confirmation also differs.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(password, String.valueOf(binding12.passwordConfirmationEditText.getText()))) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "As senhas devem ser iguais.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                ZoomboxRegistrationBinding binding13 = activity.binding;
                if (binding13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable passwordText = binding13.passwordEditText.getText();
                // A password that passed both checks can still be all whitespace; the blank check
                // then skips storing "senha" while the submit continues.
                if (passwordText != null && !kotlin.text.StringsKt.isBlank(passwordText)) {
                    ZoomboxRegistrationBinding binding14 = activity.binding;
                    if (binding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.values.put("senha", String.valueOf(binding14.passwordEditText.getText()));
                }
                ZoomboxRegistrationBinding binding15 = activity.binding;
                if (binding15 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable phoneNumber = binding15.phoneNumberEditText.getText();
                // Phone is optional and stored unmasked, like the CPF.
                if (phoneNumber != null && !kotlin.text.StringsKt.isBlank(phoneNumber)) {
                    ZoomboxRegistrationBinding binding16 = activity.binding;
                    if (binding16 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phoneText = String.valueOf(binding16.phoneNumberEditText.getText());
                    activity.values.put("celular", ApiRequestKt.stripMask(phoneText));
                }
                // The address and document fields are stored without any check through
                // FormFieldCollector, so empty inputs are sent as empty strings and are never left
                // out.
                Map<String, Object> values = activity.values;
                ZoomboxRegistrationBinding binding17 = activity.binding;
                if (binding17 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding17.rgEditText, values, "rg");
                Map<String, Object> values2 = activity.values;
                ZoomboxRegistrationBinding binding18 = activity.binding;
                if (binding18 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding18.telephoneEditText, values2, "telefone");
                Map<String, Object> values3 = activity.values;
                ZoomboxRegistrationBinding binding19 = activity.binding;
                if (binding19 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ZIP code is stored as typed, without the unmasking applied to CPF and phone.
                FormFieldCollector.putTextField(binding19.zipCodeEditText, values3, "cep");
                Map<String, Object> values4 = activity.values;
                ZoomboxRegistrationBinding binding20 = activity.binding;
                if (binding20 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding20.stateEditText, values4, "estado");
                Map<String, Object> values5 = activity.values;
                ZoomboxRegistrationBinding binding21 = activity.binding;
                if (binding21 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding21.cityEditText, values5, "cidade");
                Map<String, Object> values6 = activity.values;
                ZoomboxRegistrationBinding binding22 = activity.binding;
                if (binding22 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding22.neighborhoodEditText, values6, "bairro");
                Map<String, Object> values7 = activity.values;
                ZoomboxRegistrationBinding binding23 = activity.binding;
                if (binding23 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding23.streetEditText, values7, "rua");
                Map<String, Object> values8 = activity.values;
                ZoomboxRegistrationBinding binding24 = activity.binding;
                if (binding24 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding24.numberEditText, values8, "number");
                Map<String, Object> values9 = activity.values;
                ZoomboxRegistrationBinding binding25 = activity.binding;
                if (binding25 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormFieldCollector.putTextField(binding25.complementEditText, values9, "complemento");
                ZoomboxRegistrationBinding binding26 = activity.binding;
                if (binding26 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Four consents follow, all required. An unchecked box shows its own toast and
                // stops; a checked one is then stored under its key.
                if (!binding26.notificationsCheckBox.isChecked()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "É necessário aceitar receber notificações!", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Map<String, Object> values10 = activity.values;
                ZoomboxRegistrationBinding binding27 = activity.binding;
                if (binding27 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isChecked is true here, since the unchecked case already returned.
                values10.put("recebernotificacao", binding27.notificationsCheckBox.isChecked());
                ZoomboxRegistrationBinding binding28 = activity.binding;
                if (binding28 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Offers consent; stored as "receberoferta" only once it is known to be checked.
                if (!binding28.offersCheckBox.isChecked()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "É necessário aceitar receber e-mails de ofertas!", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Map<String, Object> values11 = activity.values;
                ZoomboxRegistrationBinding binding29 = activity.binding;
                if (binding29 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                values11.put("receberoferta", binding29.offersCheckBox.isChecked());
                ZoomboxRegistrationBinding binding30 = activity.binding;
                if (binding30 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Campaign and terms consent, stored under "aceite".
                if (!binding30.termsCheckBox.isChecked()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity,
                            "É necessário aceitar a campanha e os termos do regulamento!", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Map<String, Object> values12 = activity.values;
                ZoomboxRegistrationBinding binding31 = activity.binding;
                if (binding31 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                values12.put("aceite", binding31.termsCheckBox.isChecked());
                ZoomboxRegistrationBinding binding32 = activity.binding;
                if (binding32 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The privacy-policy consent is the last check before the request is built.
                if (!binding32.privacyPolicyCheckBox.isChecked()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity, "É necessário aceitar a política de privacidade!", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                Map<String, Object> values13 = activity.values;
                ZoomboxRegistrationBinding binding33 = activity.binding;
                if (binding33 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                values13.put("politicaprivacidade", binding33.privacyPolicyCheckBox.isChecked());
                // The whole values map, including the profession entries set by
                // ProfessionSelectedListener, is nested under "cliente", the body's only top-level
                // key.
                Map customer = activity.values;
                Map userMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("cliente", customer));
                CachedCrmOffers cachedCrmOffers = CachedCrmOffers.instance;
                ZoomboxRegistrationHandler callBack = new ZoomboxRegistrationHandler(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userMap, "userMap");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "callBack");
                AppConfigHolder.Companion companion = AppConfigHolder.Companion;
                CoreConfig config = companion.getInstance().config;
                // A missing app config fails here with an exception before any request is built;
                // both reads below expect the same config to be present.
                kotlin.jvm.internal.Intrinsics.checkNotNull(config);
                int brandId = config.brandId;
                StringBuilder builder = new StringBuilder();
                CoreConfig config2 = companion.getInstance().config;
                kotlin.jvm.internal.Intrinsics.checkNotNull(config2);
                // The URL joins the configured server URL, the registration path and the brand id.
                // For example, with a brandId of 12 it ends in "/zoombox/register?brand_id=12".
                String url = TextConcatenator.concat(builder, config2.serverUrl, "/zoombox/register?brand_id=", brandId);
                // The nested map is turned into a JSON string that becomes the POST body.
                String body = JsonUtils.toJson(userMap, "JSONObject(userMap).toString()");
                // The JSON response is handed through ResponseListener to
                // ZoomboxRegistrationHandler, built for this activity. This handler shows no
                // success message itself.
                ResponseHandlersKt.handleJson(ApiRequestKt.contentTypeRequest(url, com.github.kittinunf.fuel.core.Method.POST, body, null, 4),
                        new ResponseListener(callBack));
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached when the e-mail is blank or does not match its confirmation
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        Toast previousToast = ToastHolder.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.toast = null;
        // Same single-toast replacement as the checks above.
        Toast toast = Toast.makeText(activity, "Os emails devem ser iguais.", 1);
        ToastHolder.toast = toast;
        if (toast != null) {
            toast.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
