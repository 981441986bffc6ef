/*
 * Focus listener for the login screen whose behaviour is picked by the mode given at construction,
 * so one class serves two kinds of field. Mode 0 reacts when its field gains focus: it notifies
 * the activity and then takes focus off the binding's focused field. Any other mode reacts only
 * when a field loses focus. For the CPF input alone, it marks the field with an error when the
 * text is empty or, once unmasked, is not a valid CPF.
 */
package app.crm.ui;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import app.binding.LoginCRMBinding;
import app.http.ApiRequestKt;
import app.impulse.BrazilianDocumentValidator;

import caltanor.fgl.com.supremo.R;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final int mode;

    public final LoginCRMActivity activity;

    public FocusChangeHandler(LoginCRMActivity loginCRMActivity, int mode) {
        this.mode = mode;
        this.activity = loginCRMActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                LoginCRMActivity loginCRMActivity = this.activity;
                int stable = LoginCRMActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity, "this$0");
                if (hasFocus) {
                    loginCRMActivity.onFieldFocused();
                    LoginCRMBinding loginCRMBinding = loginCRMActivity.binding;
                    if (loginCRMBinding != null) {
                        loginCRMBinding.focusedField.clearFocus();
                        return;
                    } else {
                        // The activity must assign binding before this field can gain focus, or an
                        // uninitialized-property exception is thrown here.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                LoginCRMActivity loginCRMActivity2 = this.activity;
                int stable2 = LoginCRMActivity.STABLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                if (hasFocus) {
                    return;
                }
                // Any mode other than 0 may only be attached to EditText views, or this cast
                // fails.
                EditText editText = (EditText) view;
                String text = editText.getText().toString();
                if (view.getId() == R.id.cpfEditText) {
                    String stripMask = ApiRequestKt.stripMask(text);
                    // The empty test runs on the raw text and the CPF test on the unmasked text.
                    // The check runs only when leaving the field, so no error appears while the
                    // user is still typing.
                    if ((text.length() == 0) || !BrazilianDocumentValidator.isValidCpf(stripMask)) {
                        editText.setError(loginCRMActivity2.getString(R.string.cpfInvalido));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
