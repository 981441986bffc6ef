/*
 * Makes the name required, with a fixed Portuguese prompt as its failure message. Errors go to
 * NameErrorHandler, which shows the first one on the sheet's name layout and scrolls to the name
 * section.
 */
package app.checkout;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card holder's name on the online payment sheet.
 */
public final class NameInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final OnlinePaymentBottomSheet sheet;

    public NameInputConfig(OnlinePaymentBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(InputField input) {
        // Kotlin's receiver guard: a null field throws here before any rule is added.
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite o nome impresso no cartão");
        // A new handler bound to this sheet is built on every call.
        input.onErrors(new NameErrorHandler(sheet));
        return Unit.INSTANCE;
    }
}
