/*
 * Selection callback for a missing-item option. It stores the chosen option's id and description
 * on the CurrentOrder singleton, then redraws the activity's secondary list. The order is updated
 * before notifyDataSetChanged, so any row that reads the order sees the new choice when it is
 * rebound.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import app.binding.AddressFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingItemOptionHandler extends Lambda implements Function1 {
  public final InformationActivity activity;

  public MissingItemOptionHandler(InformationActivity informationActivity) {
    super(1);
    this.activity = informationActivity;
  }

  @Override
  public Object invoke(Object obj) {
    MissingItemOption missingItemOption = (MissingItemOption) obj;
    Intrinsics.checkNotNullParameter(missingItemOption, "it");
    CurrentOrder.Companion companion = CurrentOrder.Companion;
    // Id and description are written as a pair, so both always describe the same option.
    companion.getInstance().setMissingItemsOptionId(missingItemOption.getId());
    companion.getInstance().setMissingItemsOption(missingItemOption.getDescription());
    AddressFormBinding addressFormBinding = this.activity.binding;
    if (addressFormBinding != null) {
      RecyclerView.Adapter adapter = addressFormBinding.secondaryList.getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
    }
    // Throws when the binding is not assigned; by then the order fields have already been updated.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
