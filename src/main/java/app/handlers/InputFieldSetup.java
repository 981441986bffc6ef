package app.handlers;

import com.caltanor.core.activities.InformationActivity;

public final class InputFieldSetup extends ke.j_2 implements je.l_2 {
    public final InformationActivity activity;

    @Override
    public Object j(Object obj) {
        // Attaches the validity check and the house number hint configurer to the field, and
        // routes its errors to InformationErrorsHandler.
        u1.c_2 field = (v1.a) obj;
        field.b(new InformationValidityCheck(activity), HouseNumberHintConfigurer.instance);
        field.e = new InformationErrorsHandler(activity);
        return zd.n_2.a;
    }

    public InputFieldSetup(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
