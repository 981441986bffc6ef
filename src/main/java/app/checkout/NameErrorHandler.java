/*
 * Two-argument lambda bound to an OnlinePaymentBottomSheet that receives a field and its
 * validation errors; unless ErrorListValidator.isEmpty returns true, it shows the first error's
 * description on nameLayout and smooth-scrolls to the top of nameContainer, not of nameLayout
 * itself.
 */
package app.checkout;

import android.widget.EditText;

import app.handlers.ErrorListValidator;
import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NameErrorHandler extends Lambda implements Function2 {
    public final OnlinePaymentBottomSheet owner;

    public NameErrorHandler(OnlinePaymentBottomSheet onlinePaymentBottomSheet) {
        super(2);
        owner = onlinePaymentBottomSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        if (!ErrorListValidator.isEmpty(editText, "<anonymous parameter 0>", list, "errors")) {
            // first() throws on an empty list, so it must stay behind the check above.
            owner.getBinding().nameLayout.setError(((FieldError) CollectionsKt.first(list)).getDescription());
            owner.getBinding().scrollView.smoothScrollTo(0, owner.getBinding().nameContainer.getTop());
        }
        return Unit.INSTANCE;
    }
}
