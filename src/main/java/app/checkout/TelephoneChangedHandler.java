package app.checkout;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.afollestad.vvalidator.field.input.InputField;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the card form's phone field: required, and complete for the mask "([00]) [0] [0000]-[0000]", which gives 16 characters.
 */
public final class TelephoneChangedHandler extends Lambda implements Function1 {
    public final CardFormBottomSheet sheet;

    public TelephoneChangedHandler(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu telefone");
        input.length().exactly(16).description("O telefone inserido é inválido");
        // The first error is shown on the sheet's telephone field; a valid field has its error cleared.
        input.onErrors((view, errors) -> {
            List list = (List) errors;
            EditText field = this.sheet.binding.telephone;
            field.setError(list.isEmpty() ? null : ((FieldError) CollectionsKt.first(list)).getDescription());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
