/*
 * Binds the friend campaign screen: three text views below a ScrollView root. inflate creates the
 * tree and calls bind, and bind fails with a NullPointerException at the first text view it cannot
 * find, naming that id. Otherwise it stores the three views and the root for callers to fill in.
 */
package caltanor.fgl.com.supremo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.supremo.R;

/** Binding for friend_campaign_activity.xml: the credit, the invitation code and the rules of the friend campaign. */
public final class FriendCampaignActivityBinding implements ViewBinding {
  /**
   * A ScrollView holds only one direct child, so the three text views sit below that child;
   * findChildViewById searches below the root and reaches them there.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView campaignTextRules;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView creditText;

  public FriendCampaignActivityBinding(@NonNull ScrollView rootView, @NonNull TextView campaignTextRules, @NonNull TextView codeText, @NonNull TextView creditText) {
    this.rootView = rootView;
    this.campaignTextRules = campaignTextRules;
    this.codeText = codeText;
    this.creditText = creditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendCampaignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ScrollView's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendCampaignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ScrollView; a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.friend_campaign_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendCampaignActivityBinding bind(@NonNull View rootView) {
    // The id of each view is kept while it is looked up, so a missing view is named in the error.
    int id;
    // Order is campaignTextRules, codeText, creditText; if all three are absent, the error names
    // campaignTextRules.
    missingId: {
      id = R.id.campaignTextRules;
      TextView campaignTextRules = ViewBindings.findChildViewById(rootView, id);
      if (campaignTextRules == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.creditText;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FriendCampaignActivityBinding((ScrollView) rootView, campaignTextRules, codeText, creditText);
    }
    // The message carries the full resource name, e.g. ending in :id/codeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
