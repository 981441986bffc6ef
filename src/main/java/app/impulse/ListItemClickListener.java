/*
 * Dialog list listener that passes the tapped position and the item at that position to a
 * two-argument callback.
 */
package app.impulse;

import android.content.DialogInterface;

import java.util.List;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final kotlin.jvm.functions.Function2 listener;
   public final List list;

   @Override
   public final void onClick(DialogInterface d, int i) {
      // Every variant reports the chosen position and its item.
      if (listener != null) {
         // The list must have an item at every position the dialog shows, or get throws; a null
         // listener ignores the tap.
         listener.invoke(i, list.get(i));
      }
   }

   public ListItemClickListener(kotlin.jvm.functions.Function2 listener, List list, int variant) {
      this.variant = variant;
      this.listener = listener;
      this.list = list;
   }
}
