/*
 * Handles taps on a delivery method row in one of two modes, fixed by whichever constructor built
 * the listener. Mode 0 either rejects an unavailable method with a toast or hands the method and
 * its sheet to the holder's callback. Mode 1 opens an InputValidator for the method and the
 * holder's market id. All state comes from the holder, whose binding, sheet, callback and market
 * id are read at click time.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.caltanor.core.model.DeliveryMethod;

import app.checkout.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import crm.ToastHolder;

public final class DeliveryMethodClickListener implements View.OnClickListener {
    // 0: select the delivery method, 1: open the details dialog
    public final int mode;
    public final DeliveryMethod deliveryMethod;
    public final DeliveryMethodViewHolder holder;

    /**
     * Argument order alone picks the mode: the method first and the holder second builds a
     * selecting listener.
     */
    public DeliveryMethodClickListener(DeliveryMethod deliveryMethod, DeliveryMethodViewHolder holder) {
        this.mode = 0;
        this.deliveryMethod = deliveryMethod;
        this.holder = holder;
    }

    /**
     * The holder first and the method second builds the listener that opens the details dialog.
     */
    public DeliveryMethodClickListener(DeliveryMethodViewHolder holder, DeliveryMethod deliveryMethod) {
        this.mode = 1;
        this.holder = holder;
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DeliveryMethod deliveryMethod = this.deliveryMethod;
                DeliveryMethodViewHolder holder = this.holder;

                Intrinsics.checkNotNullParameter(deliveryMethod, "$deliveryMethod");
                Intrinsics.checkNotNullParameter(holder, "this$0");

                // Only an explicit false blocks selection; a null availability counts as
                // selectable, so the holder's callback receives the method and its sheet.
                if (Intrinsics.areEqual(deliveryMethod.getAvailable(), Boolean.FALSE)) {
                    Context rootContext = holder.binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(rootContext, "viewBinding.root.context");

                    // Replace any toast that is still showing
                    Toast previous = ToastHolder.toast;
                    if (previous != null)
                        previous.cancel();
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG, and the new toast is stored before it is
                    // shown so the next blocked tap can cancel it.
                    Toast toast = Toast.makeText(rootContext, "Indipon\u00edvel no momento.", 1);
                    ToastHolder.toast = toast;
                    if (toast != null)
                        toast.show();
                } else
                    holder.onClickListener.invoke(deliveryMethod, holder.dialog);
                break;
            default:
                DeliveryMethodViewHolder holder2 = this.holder;
                DeliveryMethod deliveryMethod2 = this.deliveryMethod;

                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(deliveryMethod2, "$deliveryMethod");

                Context context =  holder2.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");

                // The validator gets the row's context, the method id and the market id the holder
                // was built with.
                new InputValidator(context, deliveryMethod2.getId(), holder2.marketId).show();
                break;

        }
    }
}
