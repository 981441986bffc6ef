/*
 * Recomputes the reminder interval when a frequency option is picked: the typed quantity times the
 * chosen frequency's multiplier becomes the activity's intervalDays, and the summary is then
 * updated.
 */
package app.handlers;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.enums.ReminderFrequency;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Listener executado quando o usuario seleciona uma opcao de frequencia do lembrete de lista de compra; recalcula o intervalo em dias.
public final class ReminderQuantityListener extends Lambda implements Function1 { public final ProductListReminderConfigActivity activity;
    public ReminderQuantityListener(ProductListReminderConfigActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object _position) { int position = ((Number)_position).intValue();
        // position indexes the activity's frequencies list, so it must lie within that list's
        // bounds.
        ReminderFrequency f = this.activity.frequencies.get(position);
        // toIntOrNull gives null for empty or non-numeric text, and then intervalDays becomes null
        // rather than keeping an old value. Example: a quantity of 3 with a multiplier of 7 gives
        // 21 days.
        Number quantity = kotlin.text.StringsKt.toIntOrNull(this.activity.binding.quantityInput.getText().toString());
        Unit ignored;
        if (quantity != null)
        { this.activity.intervalDays = quantity.intValue() * f.multiplier;
            ignored = Unit.INSTANCE; }
        else { ignored = null; }
        if (ignored == null)
        { this.activity.intervalDays = null; }
        this.activity.updateSummary();
        return Unit.INSTANCE; } }
