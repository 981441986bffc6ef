package app.handlers;

import com.caltanor.core.activities.InformationActivity;

/**
 * Sets up the name input. It requires more than one word and routes errors to
 * NameFieldErrorHandler.
 */
public final class NameInputConfigurer extends ke.j_2 implements je.l_2 {
    public final InformationActivity activity;

    public NameInputConfigurer(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object j(Object field) {
        v1.a inputField = (v1.a)field;
        g2.a.h(inputField, "$this$input");
        inputField.g().b_4 = "Digite seu nome";
        inputField.e("Insira seu nome e sobrenome", HasMultipleWordsPredicate.instance);
        // Error display scrolls the activity's form, so this configurer is bound to that activity.
        inputField.e = new NameFieldErrorHandler(this.activity);
        return zd.n_2.a;
    }
}
