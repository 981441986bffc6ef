/*
 * Fragment base with a helper that returns the host activity, or null when the fragment isn't
 * added.
 */
package app.impulse;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment {
   public final FragmentActivity getHostOrNull() {
      return !this.isAdded() ? null : this.requireActivity();
   }
}
