/*
 * Builds its views in code, through the nested Views class, inside onCreateDialog, and keeps them
 * in binding. Before that call, binding is null, so refresh() and the confirm path only work
 * afterwards. refresh() recomputes whether confirm is allowed: once at build time, after every
 * text edit, and from the checkbox listener. Confirming writes the payment type, the group and the
 * change amount into the CurrentOrder singleton. It then calls onPaymentSelected and closes the
 * sheet. The order total is read from CurrentOrder both for the message and for every readiness
 * check.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.format.CurrencyFormatter;
import app.handlers.CheckedChangeDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import caltanor.fgl.com.supremo.R;

/**
 * Bottom sheet for paying in cash: the buyer says how much the change is for, or ticks that no
 * change is needed (CheckedChangeDispatcher then empties and locks the field). Confirm is enabled
 * once the box is ticked or the amount covers the order total; it stores the type, the group and
 * the change on the current order and hands the group and type to onPaymentSelected.
 */
public final class MoneyFormBottomSheet extends BottomSheetDialogFragment {
    public final PaymentType paymentType;
    public final PaymentTypeGroup paymentTypeGroup;
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected;
    /**
     * Null until onCreateDialog runs; each method below dereferences it without a check.
     */
    public Views binding;

    /** The sheet's views, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final TextView titleTextView;
        public final TextView messageTextView;
        public final EditText inputEditText;
        public final CheckBox checkBox;
        public final Button positiveButton;
        public final Button negativeButton;

        public Views(Context context) {
            // 16dp in pixels, for example 32px at density 2.0. Half of it spaces the message above
            // and below.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);

            titleTextView = new TextView(context);
            titleTextView.setTextSize(18f);
            titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);
            root.addView(titleTextView);

            messageTextView = new TextView(context);
            messageTextView.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(messageTextView);

            inputEditText = new EditText(context);
            // Number input with decimals allowed; some keyboards produce a comma, which
            // changeAmount turns into a dot.
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            root.addView(inputEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            checkBox = new CheckBox(context);
            root.addView(checkBox);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            negativeButton = new Button(context);
            positiveButton = new Button(context);
            // Both buttons have width 0 and weight 1, so they split the row in equal halves, with
            // cancel on the left.
            buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(buttons);
        }
    }

    public MoneyFormBottomSheet(PaymentType paymentType, PaymentTypeGroup paymentTypeGroup,
            Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected) {
        this.paymentType = paymentType;
        this.paymentTypeGroup = paymentTypeGroup;
        this.onPaymentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) onPaymentSelected;
    }

    /** Used when the framework recreates the sheet: its data and callback are gone, so it closes (onCreate). */
    public MoneyFormBottomSheet() {
        // Every field is null here; onCreate is expected to close the sheet before the dialog is
        // built.
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecreatedSheet.closeIfRecreated(this, savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = requireContext();
        binding = new Views(context);
        // paymentType must be non-null at this point.
        binding.titleTextView.setText(paymentType.getDisplayName());
        // The total is formatted once, when the sheet is built, so this text does not follow later
        // changes to the order.
        binding.messageTextView.setText("Total do pedido: " + CurrencyFormatter.format(CurrentOrder.Companion.getInstance().getTotalPrice())
                + ". Precisa de troco? Informe para quanto.");
        binding.inputEditText.setHint("Troco para quanto?");
        binding.checkBox.setText("Não preciso de troco");
        binding.negativeButton.setText(R.string.cancelar);
        binding.positiveButton.setText(R.string.confirmar);

        // The box's state feeds refresh(): a ticked box makes confirm ready whatever is typed.
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this));
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on every edit, so confirm turns on as soon as the typed amount
                // reaches the total.
                refresh();
            }
        });
        binding.negativeButton.setOnClickListener(view -> dismiss());
        binding.positiveButton.setOnClickListener(view -> confirm());
        // Initial state: the field is empty and the box unchecked, so changeAmount() is null and
        // confirm starts disabled and grey.
        refresh();
        dialog.setContentView(binding.root);
        return dialog;
    }

    /** The typed change amount; a comma counts as the decimal point. Empty or unreadable gives null. */
    private Double changeAmount() {
        // "50,00" becomes "50.00" and parses to 50.0; "  20 " trims to "20". Mixed input such as
        // "1.000,50" becomes "1.000.50", which fails to parse.
        String text = binding.inputEditText.getText().toString().trim().replace(',', '.');
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Any NumberFormatException, for example from "5.0.0" or a lone ".", gives null, which
            // counts as not ready.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Enables confirm when no change is needed or the amount covers the total. */
    public final void refresh() {
        Double amount = changeAmount();
        // With a total of 42.50, typing "50" gives 50.0 ≥ 42.5, so confirm is ready. "42,5" also
        // passes because equality is accepted, while "40" is ready only with the box ticked.
        boolean ready = binding.checkBox.isChecked()
                || (amount != null && amount >= CurrentOrder.Companion.getInstance().getTotalPrice());
        binding.positiveButton.setEnabled(ready);
        // The tint mirrors the enabled state: app colour when ready, grey otherwise.
        binding.positiveButton.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(),
                ready ? R.color.app_color : R.color.gray_D9));
    }

    private void confirm() {
        CurrentOrder order = CurrentOrder.Companion.getInstance();
        order.setPaymentType(paymentType);
        order.setPaymentTypeGroup(paymentTypeGroup);
        // A ticked box stores null even if the field still holds text; otherwise the parsed amount
        // is stored, re-read at the moment of confirming.
        order.setChangeFor(binding.checkBox.isChecked() ? null : changeAmount());
        // The callback is null on the no-argument path, so the order is still updated but nobody
        // is notified.
        if (onPaymentSelected != null) {
            onPaymentSelected.invoke(paymentTypeGroup, paymentType);
        }
        // The sheet closes only after the callback has run.
        dismiss();
    }
}
