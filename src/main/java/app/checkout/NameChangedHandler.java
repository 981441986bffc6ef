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
 * Rules of the card form's first-name field: it must not be empty.
 */
public final class NameChangedHandler extends Lambda implements Function1 {
    public final CardFormBottomSheet sheet;

    public NameChangedHandler(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu nome");
        // The first error is shown on the sheet's name field; a valid field has its error cleared.
        input.onErrors((view, errors) -> {
            List list = (List) errors;
            EditText field = this.sheet.binding.name;
            field.setError(list.isEmpty() ? null : ((FieldError) CollectionsKt.first(list)).getDescription());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
