/*
 * Wraps the web_view layout, whose root view is itself the WebView, so there are no children to
 * look up.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import caltanor.fgl.com.supremo.R;

/** Binding for web_view.xml, whose root is the WebView of the CRM pages. */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  /**
   * Alias of rootView, filled from the same argument.
   */
  @NonNull
  public final WebView root;

  public WebViewBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from a Java caller fails here with the
    // parameter's name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView makes this cast throw ClassCastException.
    return new WebViewBinding((WebView) rootView);
  }
}
