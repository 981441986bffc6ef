/*
 * Takes the name field's text, records in the sheet's isNameValid flag whether it is non-empty,
 * and refreshes the sheet's submit button.
 */
package app.checkout;

public final class FlagNameUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardFormBottomSheet sheet;

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Clearing the field (length 0) sets the flag to false.
        this.sheet.isNameValid = it.length() > 0;
        CardFormBottomSheet.updateSubmitButton(this.sheet);
        return kotlin.Unit.INSTANCE;
    }

    public FlagNameUpdater(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
