package app.checkout;

/**
 * Registers RegistrationCallback with EmptyErrorHandler and sets a ValidationErrorHandler for the
 * owner as e.
 */
public final class InputConfigurator extends ke.j_2 implements je.l_2 {

    public final FormFragment owner;

    public InputConfigurator(FormFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object j(Object obj) {
        u1.c_2 inputBuilder = (v1.a) obj;
        g2.a.h(inputBuilder, "$this$input");
        inputBuilder.b(new RegistrationCallback(this.owner), EmptyErrorHandler.INSTANCE);
        inputBuilder.e = new ValidationErrorHandler(this.owner);
        return zd.n_2.a;
    }
}
