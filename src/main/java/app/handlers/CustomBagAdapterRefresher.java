package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;

import app.binding.AddressFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomBagAdapterRefresher extends Lambda implements Function1 {
  public final InformationActivity activity;

  public CustomBagAdapterRefresher(InformationActivity informationActivity) {
    super(1);
    this.activity = informationActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    // Throws NullPointerException if a null bag is passed; apart from that check the bag is not
    // read.
    Intrinsics.checkNotNullParameter((CustomBag) obj, "it");
    AddressFormBinding addressFormBinding = this.activity.binding;
    if (addressFormBinding != null) {
      RecyclerView.Adapter adapter = addressFormBinding.itemsRecyclerView.getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
    }
    // Reached only when the activity's binding has not been assigned, so this must not run before
    // the activity inflates its layout.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
