/*
 * Shared click listeners for dialog buttons, picked by a kind code fixed at construction. Kinds 0
 * and 1 cancel the clicked dialog, and any other kind, such as NO_OP's 2, ignores the click.
 */
package app.handlers;

import android.content.DialogInterface;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener CANCEL_ONE;
    public static final DialogCancelListener CANCEL_TWO;
    public static final DialogCancelListener NO_OP;
    public final int kind;

    static {
        CANCEL_ONE = new DialogCancelListener(0);
        CANCEL_TWO = new DialogCancelListener(1);
        NO_OP = new DialogCancelListener(2);
    }

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored and only the kind decides the action, so one instance serves
        // any button.
        switch(this.kind) {
            case 0: {
                int requestCode = OrderEditingCheckoutActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                return;
            }
            // Reached for kind 2 and for any code other than 0 or 1.
            default: {
            }
        }
    }
}
