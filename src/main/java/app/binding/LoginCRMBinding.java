/*
 * Wraps the club login screen. inflate creates the layout, and bind finds six child views by id in
 * a fixed order before the constructor stores them together with the LinearLayout root. Every
 * field is final and set only in the constructor. bind stops at the first missing view and throws
 * a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/**
 * Binding for login_crm_activity.xml: the club login (CPF, the password field that starts the
 * login when touched, the login button and the club's legal texts). The CPF field has the id
 * cpfEditText, which FocusChangeHandler checks before validating it.
 */
public final class LoginCRMBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText cpfField;

  @NonNull
  public final EditText focusedField;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView rulesTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView useTermsTextView;

  /**
   * Arguments must follow this order. The two EditTexts share a type, and so do the three
   * TextViews after the button, so swapping a pair would still compile but store the wrong views.
   */
  public LoginCRMBinding(@NonNull LinearLayout rootView, @NonNull EditText cpfField, @NonNull EditText focusedField,
      @NonNull Button loginButton, @NonNull TextView rulesTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull TextView useTermsTextView) {
    this.rootView = rootView;
    this.cpfField = cpfField;
    this.focusedField = focusedField;
    this.loginButton = loginButton;
    this.rulesTextView = rulesTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.useTermsTextView = useTermsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCRMBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCRMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView only when attachToParent is true, and parent must then be
    // non-null.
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
      // Looked up first, so a layout that lacks this view reports cpfEditText even if later views
      // are missing too.
      id = R.id.cpfEditText;
      EditText cpfField = ViewBindings.findChildViewById(rootView, id);
      if (cpfField == null) {
        break missingId;
      }

      id = R.id.focusedField;
      EditText focusedField = ViewBindings.findChildViewById(rootView, id);
      if (focusedField == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.rulesTextView;
      TextView rulesTextView = ViewBindings.findChildViewById(rootView, id);
      if (rulesTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.useTermsTextView;
      TextView useTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (useTermsTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the six lookups succeed.
      return new LoginCRMBinding((LinearLayout) rootView, cpfField, focusedField, loginButton, rulesTextView,
          privacyPolicyTextView, useTermsTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
