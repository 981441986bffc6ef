/*
 * Callback that sets up one vvalidator input field on the information screen. It makes the field's
 * rules conditional on InformationValidityCheck, applies HouseNumberHintConfigurer inside that
 * condition, and routes errors to InformationErrorsHandler.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

public final class InputFieldSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.FormField field = (com.afollestad.vvalidator.field.input.InputField) obj;
        // The rules from HouseNumberHintConfigurer are applied only while InformationValidityCheck
        // holds.
        field.conditional(new InformationValidityCheck(activity), HouseNumberHintConfigurer.INSTANCE);
        field.onErrors(new InformationErrorsHandler(activity));
        return kotlin.Unit.INSTANCE;
    }

    public InputFieldSetup(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
