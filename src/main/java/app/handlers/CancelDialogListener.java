/*
 * Closes a clicked dialog by calling cancel(), which runs any OnCancelListener set on the dialog
 * and then dismisses it. Two shared instances exist, one for type 0 and one for type 1.
 */
package app.handlers;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  public static final CancelDialogListener cancelListener = new CancelDialogListener(0);
  public static final CancelDialogListener dismissListener = new CancelDialogListener(1);
  /**
   * Selects the branch in onClick; any value other than 0 takes the default branch.
   */
  public final int type;

  public CancelDialogListener(int i) {
    this.type = i;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (type) {
      case 0:
        int state = CartActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        return;
      default:
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
        return;
    }
  }
}
