/*
 * Shared dialog button listeners selected by a kind code: kind 0 dismisses the dialog and any
 * other kind cancels it.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public static final DialogCloseListener CANCEL;
    public static final DialogCloseListener DISMISS;
    public final int kind;

    static {
        DISMISS = new DialogCloseListener(0);
        CANCEL = new DialogCloseListener(1);
    }

    public DialogCloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            // Unlike dismiss, cancel also fires the dialog's cancel listener before closing it;
            // that is the only difference between the two instances.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
        }
    }
}
