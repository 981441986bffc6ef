package app.handlers;

import android.widget.EditText;

import com.caltanor.core.activities.InformationActivity;

import java.util.List;

import app.binding.AddressFormBinding;

/**
 * Handles the error list for the name field. Only the first error is shown, and the form scrolls
 * so the field is visible.
 */
public final class NameFieldErrorHandler extends ke.j_2 implements je.p {
    public final InformationActivity activity;

    public NameFieldErrorHandler(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object h(Object view, Object errors) {
        EditText editText = (EditText)view;
        List list = (List)errors;
        g2.a.h(editText, "<anonymous parameter 0>");
        g2.a.h(list, "errors");
        // An empty list leaves any earlier error on the field untouched.
        if(!list.isEmpty()) {
            AddressFormBinding addressFormBinding = this.activity.binding;
            if(addressFormBinding != null) {
                // Only the first entry's text is displayed. Any further errors are dropped.
                addressFormBinding.nameInput.setError(((u1.a)ae.i_2.F(list)).c);
                AddressFormBinding addressFormBinding2 = this.activity.binding;
                if(addressFormBinding2 != null) {
                    // Scrolls vertically to the field's top so the error is on screen.
                    addressFormBinding2.scrollView.smoothScrollTo(0, addressFormBinding2.nameInput.getTop());
                    return zd.n_2.a;
                }
                else {
                    // With no binding set, the method never returns normally.
                    g2.a.p("binding");
                    throw null;
                }
            }
            else {
                g2.a.p("binding");
                throw null;
            }
        }
        return zd.n_2.a;
    }
}
