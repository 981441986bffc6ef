/*
 * Declares the information form on a vvalidator Form. It binds ten input fields by view id, each
 * with a label and its own configurer object built with the activity. Submission through the
 * continue button goes to InformationSaveHandler. The document label is asked of the activity,
 * while the other labels are fixed Portuguese strings.
 */
package app.handlers;

import com.afollestad.vvalidator.form.Form;
import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.supremo.R;

public final class InformationFormBuilder extends Lambda implements Function1 {
    public final InformationActivity activity;

    public InformationFormBuilder(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Form form = (Form) obj;
        Intrinsics.checkNotNullParameter(form, "$this$form");
        form.input(R.id.documentEditText, InformationActivity.getDocumentLabel(activity), false, new DocumentInputConfig(this.activity));
        // Both phone fields use the same label, "Telefone", and differ only by view id and
        // configurer.
        form.input(R.id.phoneNumberEditText, "Telefone", false, new PhoneInputConfigurator(this.activity));
        form.input(R.id.referenceEditText, "Ponto de referência", false, new InformationInputConfigurer2(this.activity));
        form.input(R.id.secondPhoneNumberEditText, "Telefone", false, new InputFieldInitializer(this.activity));
        form.input(R.id.emailEditText, "Email", false, new InputConfigurator(this.activity));
        form.input(R.id.nameEditText, "Nome", false, new NameInputConfigurer(this.activity));
        form.input(R.id.state_registration_edit_text, "Inscrição estadual", false, new InformationInputConfigurator(this.activity));
        form.input(R.id.numberEditText, "Número", false, new InputFieldSetup(activity));
        form.input(R.id.streetEditText, "Rua", false, new InputValidationSetup(activity));
        form.input(R.id.birthDateEditText, "Data de nascimento", false, new InformationInputConfigurer(this.activity));
        // Registered after all inputs are declared, so the continue button is tied to the full set
        // of fields above.
        form.submitWith(R.id.continueButton, new InformationSaveHandler(this.activity));
        return Unit.INSTANCE;
    }
}
