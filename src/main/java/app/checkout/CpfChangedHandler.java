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
 * Rules of the card form's CPF field: required, and the digits must form a valid CPF.
 */
public final class CpfChangedHandler extends Lambda implements Function1 {
    public final CardFormBottomSheet sheet;

    public CpfChangedHandler(CardFormBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        InputField input = (InputField) obj;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.isNotEmpty().description("Digite seu CPF");
        input.assertThat("CPF inválido", EditTextValueMapper.INSTANCE);
        // The first error is shown on the sheet's cpf field; a valid field has its error cleared.
        input.onErrors((view, errors) -> {
            List list = (List) errors;
            EditText field = this.sheet.binding.cpf;
            field.setError(list.isEmpty() ? null : ((FieldError) CollectionsKt.first(list)).getDescription());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
