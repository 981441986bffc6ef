/*
 * Stateless document-number check, shared through one instance, that returns a boxed Boolean. The
 * buyer type is read from the cart singleton at each call, so switching it changes which rule
 * applies without rebuilding the validator.
 */
package app.handlers;

import android.widget.EditText;

import app.cart.ShoppingCart;
import app.http.ApiRequestKt;
import app.impulse.BrazilianDocumentValidator;

/**
 * Validates the document field as CNPJ when the cart's companyBuyer is set, otherwise as CPF.
 */
public final class DocumentValidatorSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DocumentValidatorSelector instance;

    static {
        DocumentValidatorSelector selector = new DocumentValidatorSelector();
        instance = selector;
    }

    public DocumentValidatorSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        EditText editText = (EditText)view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        // The mask is stripped first, so only the raw characters reach the CNPJ or CPF check.
        return ShoppingCart.Companion.getInstance().companyBuyer ? BrazilianDocumentValidator.isValidCnpj(ApiRequestKt.stripMask(editText.getText().toString())) : BrazilianDocumentValidator.isValidCpf(ApiRequestKt.stripMask(editText.getText().toString()));
    }
}
