package app.checkout;

public final class EmailFlagUpdater extends ke.j_2 implements je.l_2 {
    public final CardFormBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        String it = (String) obj;
        g2.a.h(it, "it");
        // Any non-empty text counts as valid, with no format check. The submit button is refreshed
        // on each change.
        this.sheet.isEmailValid = it.length() > 0;
        CardFormBottomSheet.updateSubmitButton(this.sheet);
        return zd.n_2.a;
    }

    public EmailFlagUpdater(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
