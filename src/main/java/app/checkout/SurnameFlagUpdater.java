package app.checkout;

public final class SurnameFlagUpdater extends ke.j_2 implements je.l_2 {
    public final CardFormBottomSheet sheet;

    @Override
    public Object j(Object obj) {
        String it = (String) obj;
        g2.a.h(it, "it");
        // Any non-empty text counts as valid. The submit button is refreshed on every change.
        this.sheet.isSurnameValid = it.length() > 0;
        CardFormBottomSheet.updateSubmitButton(this.sheet);
        return zd.n_2.a;
    }

    public SurnameFlagUpdater(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
