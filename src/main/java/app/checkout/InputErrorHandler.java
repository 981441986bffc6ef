package app.checkout;

import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ScrollView;

import com.afollestad.vvalidator.field.FieldError;

import java.util.List;

import app.handlers.ErrorListValidator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Error display for a field of the online payment sheet: the first error is shown on the field
 * that failed, and the sheet's scroll view is moved so the field comes into view.
 */
public final class InputErrorHandler extends Lambda<Unit> implements Function2<EditText, List<FieldError>, Unit> {
    public final OnlinePaymentBottomSheet fragment;

    public InputErrorHandler(OnlinePaymentBottomSheet fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(EditText editText, List<FieldError> errors) {
        if (!ErrorListValidator.isEmpty(editText, "editText", errors, "errors")) {
            editText.setError(CollectionsKt.first(errors).getDescription());
            ScrollView scrollView = fragment.getBinding().scrollView;
            // The field sits inside nested containers, so its offset in the scrolled content is
            // the sum of the tops up to the scroll view.
            int offset = 0;
            View view = editText;
            while (view != null && view != scrollView) {
                offset += view.getTop();
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            scrollView.smoothScrollTo(0, offset);
        }
        return Unit.INSTANCE;
    }
}
