package app.handlers;

import app.form.FormBuilder;
import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

/**
 * Declares the information form's fields and continue button. Each is bound to a view id in the
 * activity layout and has its own configurer.
 */
public final class InformationFormBuilder extends Lambda implements Function1 {
    public final InformationActivity activity;

    public InformationFormBuilder(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FormBuilder form = (FormBuilder) obj;
        Intrinsics.checkNotNullParameter(form, "$this$form");
        // The document label comes from the activity rather than a fixed string.
        FormBuilder.addField$default(form, R.id.documentEditText, InformationActivity.getDocumentLabel(activity), false, new GsonParser(this.activity), 4);
        // Labels are not unique: both phone fields use "Telefone", so fields are told apart by
        // view id, not label.
        FormBuilder.addField$default(form, R.id.phoneNumberEditText, "Telefone", false, new PhoneInputConfigurator(this.activity), 4);
        FormBuilder.addField$default(form, R.id.referenceEditText, "Ponto de referência", false, new InformationInputConfigurer2(this.activity), 4);
        FormBuilder.addField$default(form, R.id.secondPhoneNumberEditText, "Telefone", false, new InputFieldInitializer(this.activity), 4);
        FormBuilder.addField$default(form, R.id.emailEditText, "Email", false, new InputConfigurator(this.activity), 4);
        FormBuilder.addField$default(form, R.id.nameEditText, "Nome", false, new NameInputConfigurer(this.activity), 4);
        FormBuilder.addField$default(form, R.id.state_registration_edit_text, "Inscrição estadual", false, new InformationInputConfigurator(this.activity), 4);
        FormBuilder.addField$default(form, R.id.numberEditText, "Número", false, new InputFieldSetup(activity), 4);
        FormBuilder.addField$default(form, R.id.streetEditText, "Rua", false, new InputValidationSetup(activity), 4);
        FormBuilder.addField$default(form, R.id.birthDateEditText, "Data de nascimento", false, new InformationInputConfigurer(this.activity), 4);
        // The continue button is registered after every field, with InformationSaveHandler as its
        // handler.
        form.addButton(R.id.continueButton, new InformationSaveHandler(this.activity));
        return Unit.INSTANCE;
    }
}
