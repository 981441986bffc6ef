/*
 * Handles the list of missing-item options fetched for the information screen. Whatever the
 * outcome, it shows the confirm button again and hides the spinner. With a non-empty list and no
 * error, it shows the option buttons, preselects the first option's id and description in the
 * CurrentOrder singleton, and fills the secondary list with an ItemAdapter whose selections go to
 * MissingItemOptionHandler. On an error or an empty list, the order's option is left unchanged.
 */
package app.handlers;

import android.view.View;

import app.adapters.ItemAdapter;
import app.binding.AddressFormBinding;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lida com evento resposta do servidor ao buscar as opcoes de itens faltantes
 */
public final class MissingItemsHandler extends Lambda implements Function2 {
	public MissingItemsHandler(InformationActivity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object _payload, Object _error) {
		List payload = (List) _payload;
		String error = (String) _error;

		AddressFormBinding binding = this.activity.binding;
		// The loading state ends before the result is checked, so the button comes back even after
		// a failure.
		binding.confirmButton.setVisibility(View.VISIBLE);
		binding = this.activity.binding;
		binding.spinner.setVisibility(View.GONE);

		if (error == null && payload != null && !payload.isEmpty()) {
			binding = this.activity.binding;
			binding.buttonsContainer.setVisibility(View.VISIBLE);

			CurrentOrder.Companion companion = CurrentOrder.Companion;
			CurrentOrder order = companion.getInstance();
			// The list is already known to be non-empty, so firstOrNull returns its first element;
			// if that element is null, both the id and the description are set to null.
			MissingItemOption firstOption = (MissingItemOption) kotlin.collections.CollectionsKt.firstOrNull(payload);
			order.setMissingItemsOptionId(firstOption != null ? Integer.valueOf(firstOption.getId()) : null);
			CurrentOrder order2 = companion.getInstance();
			MissingItemOption firstOption2 = (MissingItemOption) kotlin.collections.CollectionsKt.firstOrNull(payload);
			order2.setMissingItemsOption(firstOption2 != null ? firstOption2.getDescription() : null);

			ItemAdapter adapter = new ItemAdapter(payload, new MissingItemOptionHandler(this.activity), 6);
			binding = this.activity.binding;
			binding.secondaryList.setAdapter(adapter);
		}

		return Unit.INSTANCE;
	}

	public final InformationActivity activity;
}
