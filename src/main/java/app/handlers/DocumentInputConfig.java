package app.handlers;

import android.widget.EditText;

import com.afollestad.vvalidator.field.FieldError;
import com.afollestad.vvalidator.field.input.InputField;
import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import app.binding.AddressFormBinding;
import app.cart.ShoppingCart;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rules of the document field of the information form: a CNPJ when the cart's companyBuyer flag is
 * set, a CPF otherwise (the same flag that picks the field's mask and label). Errors are shown on
 * the document input, which is scrolled into view.
 */
public final class DocumentInputConfig extends Lambda<Unit> implements Function1<InputField, Unit> {
    public final InformationActivity activity;

    public DocumentInputConfig(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(InputField input) {
        Intrinsics.checkNotNullParameter(input, "$this$input");
        boolean isCompany = ShoppingCart.Companion.getInstance().companyBuyer;
        input.isNotEmpty().description(isCompany ? "Digite seu CNPJ" : "Digite seu CPF");
        // DocumentValidatorSelector strips the mask and checks CNPJ or CPF by the same flag.
        input.assertThat(isCompany ? "Esse CNPJ não é válido" : "Esse CPF não é válido", DocumentValidatorSelector.instance);
        input.onErrors((EditText view, List<FieldError> errors) -> {
            if (!ErrorListValidator.isEmpty(view, "<anonymous parameter 0>", errors, "errors")) {
                AddressFormBinding binding = activity.binding;
                binding.phoneInput.setError(CollectionsKt.first(errors).getDescription());
                binding.scrollView.smoothScrollTo(0, binding.phoneInput.getTop());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
