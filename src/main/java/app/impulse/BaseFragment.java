package app.impulse;

import androidx.fragment.app.k_2;

import app.ui.HostActivity;

public class BaseFragment extends k_2 {
   public final HostActivity getHostOrNull() {
      // Null unless M() is true; otherwise the result of n0().
      return !this.M() ? null : this.n0();
   }
}
