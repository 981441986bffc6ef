package app.crm.ui;

public final class DateInputValidator extends ke.j_2 implements je.l_2 {

    public static final DateInputValidator INSTANCE = new DateInputValidator();

    public DateInputValidator() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        v1.a conditionalBuilder = (v1.a) obj;
        g2.a.h(conditionalBuilder, "$this$input");
        // The message is paired with TextFieldReader, which runs isValidDate on the field's text.
        conditionalBuilder.e("Digite uma data válida", TextFieldReader.INSTANCE);
        return zd.n_2.a;
    }
}
