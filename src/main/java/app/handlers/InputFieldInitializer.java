package app.handlers;

import com.caltanor.core.activities.InformationActivity;

import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up one InformationActivity form field: a conditional rule set and an error callback. The
 * argument must be an InputField, or the cast throws.
 */
public final class InputFieldInitializer extends Lambda implements Function1 {
  public final InformationActivity activity;

  public InputFieldInitializer(InformationActivity informationActivity) {
    super(1);
    this.activity = informationActivity;
  }

  @Override
  public Object invoke(Object obj) {
    FormField inputBuilder = (InputField) obj;
    Intrinsics.checkNotNullParameter(inputBuilder, "$this$input");
    inputBuilder.conditional(new InformationTextEmptyCheck(this.activity), InformationConditionRules.INSTANCE);
    inputBuilder.onErrors(new ShowErrorsCallback(this.activity));
    return Unit.INSTANCE;
  }
}
