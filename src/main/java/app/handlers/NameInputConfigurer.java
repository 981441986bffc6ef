/*
 * Builds the name field's rules for one activity: non-empty, then the HasMultipleWordsPredicate
 * assertion. Failures are routed to a NameFieldErrorHandler bound to the same activity, so the
 * handler can reach that activity's form binding.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;

public final class NameInputConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InformationActivity activity;

    public NameInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object field) {
        com.afollestad.vvalidator.field.input.InputField inputField = (com.afollestad.vvalidator.field.input.InputField)field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputField, "$this$input");
        inputField.isNotEmpty().description("Digite seu nome");
        inputField.assertThat("Insira seu nome e sobrenome", HasMultipleWordsPredicate.instance);
        inputField.onErrors(new NameFieldErrorHandler(this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
