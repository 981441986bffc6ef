/*
 * Builds the vvalidator form for the registration screen. It attaches a named validation block to
 * each of six inputs and sends the save button to SignUpSubmitHandler. Five inputs are passed as
 * views taken from the activity's binding, while the phone input is found by its view id. The
 * birth-date input is checked by DateInputValidator. SignUpSubmitHandler, which runs on save,
 * reads the same binding again: it checks the CPF once more and adds confirmation, password and
 * consent checks that are not attached here.
 */
package app.crm.ui;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.binding.ZoomboxRegistrationBinding;

import caltanor.fgl.com.supremo.R;

public final class SignUpFormBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ZoomboxUserRegistrationActivity activity;

    public SignUpFormBuilder(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        com.afollestad.vvalidator.form.Form formBuilder = (com.afollestad.vvalidator.form.Form) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        // Each use re-reads activity.binding and throws if it is still unset, so this builder must
        // run only after the activity has assigned binding.
        ZoomboxRegistrationBinding zoomboxRegistrationBinding = this.activity.binding;
        if (zoomboxRegistrationBinding != null) {
            TextInputEditText textInputEditText = zoomboxRegistrationBinding.documentCpfEditText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.documentCpfEditText");
            formBuilder.input(textInputEditText, "CPF", false, CpfInputConfig.INSTANCE);
            // Registered by id rather than by binding view, so that id must exist in the layout
            // the form is attached to.
            formBuilder.input(R.id.phoneNumberEditText, "Celular", false, PhoneInputConfig.INSTANCE);
            ZoomboxRegistrationBinding zoomboxRegistrationBinding2 = this.activity.binding;
            if (zoomboxRegistrationBinding2 != null) {
                TextInputEditText textInputEditText2 = zoomboxRegistrationBinding2.emailEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.emailEditText");
                formBuilder.input(textInputEditText2, "Email", false, EmailInputConfig.INSTANCE);
                ZoomboxRegistrationBinding zoomboxRegistrationBinding3 = this.activity.binding;
                if (zoomboxRegistrationBinding3 != null) {
                    TextInputEditText textInputEditText3 = zoomboxRegistrationBinding3.passwordEditText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.passwordEditText");
                    formBuilder.input(textInputEditText3, "Senha", false, PasswordInputConfig.INSTANCE);
                    ZoomboxRegistrationBinding zoomboxRegistrationBinding4 = this.activity.binding;
                    if (zoomboxRegistrationBinding4 != null) {
                        TextInputEditText textInputEditText4 = zoomboxRegistrationBinding4.fullNameEditText;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.fullNameEditText");
                        formBuilder.input(textInputEditText4, "Nome completo", false, NameInputConfig.INSTANCE);
                        ZoomboxRegistrationBinding zoomboxRegistrationBinding5 = this.activity.binding;
                        if (zoomboxRegistrationBinding5 != null) {
                            TextInputEditText textInputEditText5 = zoomboxRegistrationBinding5.birthDateEditText;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.birthDateEditText");
                            // Birth-date rule: TextFieldReader passes the raw text to
                            // ApiRequestKt.isValidDate.
                            formBuilder.input(textInputEditText5, "Data de nascimento", false, DateInputValidator.INSTANCE);
                            // SignUpSubmitHandler receives the form result and does the
                            // field-by-field checks and the request; it keeps this activity for
                            // its binding and values.
                            formBuilder.submitWith(R.id.saveButton, new SignUpSubmitHandler(this.activity));
                            return kotlin.Unit.INSTANCE;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when binding was unset at the first read; the throws nested above cover the
        // later reads.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
