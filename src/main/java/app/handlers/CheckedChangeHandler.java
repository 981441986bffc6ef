package app.handlers;

import android.widget.CompoundButton;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.singletons.CurrentOrder;

import app.binding.AddressFormBinding;

/**
 * Checked-change listener of the information screen. Kind 0 serves the Méliuz checkbox, kind 1
 * the exempted-from-state-registration switch.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final InformationActivity activity;
    public final int kind;

    public CheckedChangeHandler(InformationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1) {
            // An exempt customer has no state registration: the input is emptied, its error
            // cleared and disabled. Unchecking enables it again.
            AddressFormBinding binding = activity.binding;
            binding.stateInput.setEnabled(!isChecked);
            if (isChecked) {
                binding.stateInput.setText("");
                binding.stateInput.setError(null);
            }
            return;
        }
        // The Méliuz cashback choice goes with the order being checked out.
        CurrentOrder.Companion.getInstance().setHasMeliuz(isChecked);
    }
}
