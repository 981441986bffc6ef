/*
 * View binding for one row of the user's shopping lists. bind finds the delete button and the
 * list-name text by id and wraps them with the LinearLayout root, which is also exposed a second
 * time as root. The inflate overloads inflate the row detached, attach it to the parent only when
 * asked, and then call bind. A missing child throws NullPointerException naming it; a root of
 * another type fails the cast.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for item_list_lista_keys.xml: one shopping list of the user. */
public final class MixItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView listNameTextView;

  public MixItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteButton, @NonNull TextView listNameTextView) {
    this.rootView = rootView;
    // root and rootView are final and set from the same argument, so they always name the same
    // view.
    this.root = rootView;
    this.deleteButton = deleteButton;
    this.listNameTextView = listNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_lista_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    missingId: {
      // deleteButton is looked up before listNameTextView, so if both are missing the error names
      // deleteButton.
      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.listNameTextView;
      TextView listNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (listNameTextView == null) {
        break missingId;
      }

      return new MixItemBinding((LinearLayout) rootView, deleteButton, listNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
