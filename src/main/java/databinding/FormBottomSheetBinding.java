/*
 * Binds the fourteen required views of the PicPay personal data form to typed fields: inflate
 * creates the layout and hands its root to bind, which checks the ids one by one and either builds
 * the binding or throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;
import com.google.android.material.textfield.TextInputEditText;

/** Binding for picpay_form_bottom_sheet.xml: the personal data form of a PicPay payment. */
public final class FormBottomSheetBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText cpf;

  @NonNull
  public final LinearLayout cpfContainer;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final LinearLayout nameSurnameContainer;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextInputEditText telephone;

  @NonNull
  public final LinearLayout telephoneContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Takes the views in the same order as bind finds them, alphabetical by id; swapping two
   * arguments of one type, such as name and surname, would still compile but bind the wrong views.
   */
  public FormBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton, @NonNull TextInputEditText cpf, @NonNull LinearLayout cpfContainer, @NonNull TextInputEditText email, @NonNull LinearLayout emailContainer, @NonNull TextInputEditText name, @NonNull LinearLayout nameSurnameContainer, @NonNull Button refuseButton, @NonNull TextView subtitle, @NonNull TextInputEditText surname, @NonNull TextInputEditText telephone, @NonNull LinearLayout telephoneContainer, @NonNull TextView title, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.cpf = cpf;
    this.cpfContainer = cpfContainer;
    this.email = email;
    this.emailContainer = emailContainer;
    this.name = name;
    this.nameSurnameContainer = nameSurnameContainer;
    this.refuseButton = refuseButton;
    this.subtitle = subtitle;
    this.surname = surname;
    this.telephone = telephone;
    this.telephoneContainer = telephoneContainer;
    this.title = title;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the form's root and
    // not parent.
    View root = inflater.inflate(R.layout.picpay_form_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Leaving this block early means a lookup failed; id then still holds that view's id for the
    // message below.
    missingId: {
      id = R.id.continueButton;
      // Each found view is cast to its variable's type on assignment, so a view of another class
      // under one of these ids throws ClassCastException instead of reporting a missing view.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cpf;
      // Only views below rootView are searched.
      TextInputEditText cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.cpfContainer;
      LinearLayout cpfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpfContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameSurnameContainer;
      LinearLayout nameSurnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameContainer == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.surname;
      TextInputEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextInputEditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneContainer;
      LinearLayout telephoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (telephoneContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FormBottomSheetBinding((ConstraintLayout) rootView, continueButton, cpf, cpfContainer, email, emailContainer, name, nameSurnameContainer, refuseButton, subtitle, surname, telephone, telephoneContainer, title, topContainer);
    }
    // For example, a layout lacking the email field throws with a message ending in
    // caltanor.fgl.com.supremo:id/email, provided every id checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
