/*
 * Sets up one input field of the information screen's form: it registers the validation built by
 * EmailValidationInitializer under the condition NotLoggedInCondition, and routes the field's
 * errors to an InformationErrorHandler bound to the same activity.
 */
package app.handlers;

import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configura a validacao de um campo da InformationActivity e o tratamento dos seus erros
 */
public final class InputConfigurator extends Lambda implements Function1 {
	public InputConfigurator(InformationActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _input) {
		com.afollestad.vvalidator.field.FormField input = (com.afollestad.vvalidator.field.input.InputField) _input;
		input.conditional(NotLoggedInCondition.INSTANCE, EmailValidationInitializer.INSTANCE);
		// A new error handler is created on each configuration call, tied to this handler's
		// activity.
		input.onErrors(new InformationErrorHandler(this.activity));
		return Unit.INSTANCE; }

	public final InformationActivity activity;
}
