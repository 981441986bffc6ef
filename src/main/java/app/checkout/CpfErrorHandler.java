/*
 * Shows a validation error on the owner's CPF layout and scrolls that layout into view; it serves
 * as the error callback that receives the field and its error list.
 */
package app.checkout;

import android.widget.EditText;

import app.handlers.ErrorListValidator;
import java.util.List;

public final class CpfErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final OnlinePaymentBottomSheet owner;

    public CpfErrorHandler(OnlinePaymentBottomSheet fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        // first throws on an empty list, so it is reached only when isEmpty returns false; the
        // scroll target is the layout's top edge.
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", list, "errors")) {
            this.owner.getBinding().cpfLayout.setError(((com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.first(list)).getDescription());
            this.owner.getBinding().scrollView.smoothScrollTo(0, this.owner.getBinding().cpfLayout.getTop());
        }
        return kotlin.Unit.INSTANCE;
    }
}
