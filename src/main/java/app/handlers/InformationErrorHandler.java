/*
 * Shows the first validation error of a form field on the e-mail input of the information screen
 * and scrolls to that input; an empty error list changes nothing.
 */
package app.handlers;

import app.binding.AddressFormBinding;
import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Handler de erros, que exibe mensagens de erro na InformationActivity
 */
public final class InformationErrorHandler extends Lambda implements Function2 {

	public InformationErrorHandler(InformationActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _field, Object _errors) {
		// The first argument, the field, is not read; errors must not be null, because isEmpty is
		// called on it without a check.
		List errors = (List) _errors;

		if (!errors.isEmpty()) {
			AddressFormBinding binding = this.activity.binding;
			binding.emailInput.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
			AddressFormBinding binding2 = this.activity.binding;
			// Scrolling to the input's top offset inside the scroll view brings the field with the
			// error into view.
			binding2.scrollView.smoothScrollTo(0, binding2.emailInput.getTop());
		}

		return Unit.INSTANCE;
	}

	public final InformationActivity activity;
}
