package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for login_crm_activity.xml: the club login (CPF and password). */
public final class LoginCRMBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText cpfField;

  @NonNull
  public final EditText focusedField;

  public LoginCRMBinding(@NonNull LinearLayout rootView, @NonNull EditText cpfField, @NonNull EditText focusedField) {
    this.rootView = rootView;
    this.cpfField = cpfField;
    this.focusedField = focusedField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCRMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCRMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_crm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCRMBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.cpfField;
      EditText cpfField = ViewBindings.findChildViewById(rootView, id);
      if (cpfField == null) {
        break missingId;
      }

      id = R.id.focusedField;
      EditText focusedField = ViewBindings.findChildViewById(rootView, id);
      if (focusedField == null) {
        break missingId;
      }

      return new LoginCRMBinding((LinearLayout) rootView, cpfField, focusedField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
