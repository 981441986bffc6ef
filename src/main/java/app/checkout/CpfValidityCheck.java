package app.checkout;

import android.widget.EditText;

import app.http.ApiRequestKt;
import app.impulse.BrazilianDocumentValidator;

/**
 * True when the field holds a valid CPF: the mask is stripped and both check digits are verified.
 */
public final class CpfValidityCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CpfValidityCheck INSTANCE = new CpfValidityCheck();

    public CpfValidityCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return BrazilianDocumentValidator.isValidCpf(ApiRequestKt.stripMask(it.getText().toString()));
    }
}
