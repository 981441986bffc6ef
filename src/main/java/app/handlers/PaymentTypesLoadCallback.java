/*
 * Receives the delivery and online payment type groups for the order finalization screen, and
 * always hides the loading view first. With no error it stores both group lists on the activity
 * and hides each payment section whose list is null or empty. With an error, and only while the
 * activity is not finishing, it shows an alert with a fixed title and the error text, then passes
 * the same text to CollectionThrowers.announce.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.OrderFinalizationBinding;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.supremo.R;
import ui.styleables.CollectionThrowers;

import java.util.List;

public final class PaymentTypesLoadCallback extends Lambda implements Function3 {
    public final OrderFinalizationActivity activity;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive as delivery groups, then online groups, then the error; swapping
        // the first two would hide the wrong sections.
        List<PaymentTypeGroup> deliveryResponse = (List<PaymentTypeGroup>) p1;
        List<PaymentTypeGroup> onlineResponse = (List<PaymentTypeGroup>) p2;
        String errors = (String) p3;
        OrderFinalizationBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The loading view is hidden before branching, so it disappears on both success and
        // failure.
        binding.loadingView.setVisibility(View.GONE);
        if (errors == null) {
            // Both lists are assigned before the checks; the delivery check below reads the stored
            // field back, which holds the same list.
            this.activity.onlinePaymentGroups = onlineResponse;
            this.activity.deliveryPaymentGroups = deliveryResponse;
            // The sections are hidden independently. For example, empty online groups with
            // non-empty delivery groups hide only the online section.
            if (onlineResponse == null || onlineResponse.isEmpty()) {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                View onlinePaymentContraint = binding.onlinePaymentConstraint;
                Intrinsics.checkNotNullExpressionValue(onlinePaymentContraint, "binding.onlinePaymentConstraint");
                onlinePaymentContraint.setVisibility(View.GONE);
            }

            List deliveryPaymentOptions = this.activity.deliveryPaymentGroups;
            if (deliveryPaymentOptions == null || deliveryPaymentOptions.isEmpty()) {
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                View deliveryConstraint = binding.deliveryPaymentConstraint;
                Intrinsics.checkNotNullExpressionValue(deliveryConstraint, "binding.deliveryPaymentConstraint");
                deliveryConstraint.setVisibility(View.GONE);
            }
        } else {
            Activity context = this.activity;
            // Showing a dialog on a finishing activity fails, so both the alert and the
            // announcement are skipped then.
            if (context != null && !context.isFinishing()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                dialog.setTitle("Ocorreram erros ao recuperar as formas de pagamento.");
                dialog.setMessage(errors);
                DialogHelper.showChoiceDialog(null, 3, dialog, R.string.ok);

                try {
                    // An exception from the announcement is printed and swallowed, so the alert
                    // already shown is unaffected.
                    CollectionThrowers.announce(context, errors);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public PaymentTypesLoadCallback(OrderFinalizationActivity orderFinalizationActivity) {
        super(3);
        this.activity = orderFinalizationActivity;
    }
}
