/*
 * Adds one custom check to the birth-date input of the sign-up form. TextFieldReader decides
 * whether the text is a valid date, and a failing check reports the Portuguese message asking for
 * a valid date.
 */
package app.crm.ui;

public final class DateInputValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DateInputValidator INSTANCE = new DateInputValidator();

    public DateInputValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputField conditionalBuilder = (com.afollestad.vvalidator.field.input.InputField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
        conditionalBuilder.assertThat("Digite uma data válida", TextFieldReader.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
