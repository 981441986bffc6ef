package app.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.InformationActivity;

import app.adapters.ItemAdapter;
import app.binding.AddressFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CustomBagListHandler extends Lambda implements Function2 {
  public final InformationActivity activity;

  public CustomBagListHandler(InformationActivity informationActivity) {
    super(2);
    this.activity = informationActivity;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    List list = (List) obj;
    String error = (String) obj2;
    // Success needs all three: no error, a non-null list and at least one element. An empty list
    // takes the same path as an error.
    if (error == null && list != null && (list.isEmpty() ^ true)) {
      InformationActivity informationActivity = this.activity;
      AddressFormBinding addressFormBinding = informationActivity.binding;
      if (addressFormBinding != null) {
        // A RecyclerView shows nothing without a layout manager, so one is attached on each
        // successful load before the adapter is set.
        addressFormBinding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity));
        InformationActivity informationActivity2 = this.activity;
        AddressFormBinding addressFormBinding2 = informationActivity2.binding;
        if (addressFormBinding2 != null) {
          addressFormBinding2.itemsRecyclerView.setAdapter(new ItemAdapter(list, new CustomBagAdapterRefresher(informationActivity2), 2));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      AddressFormBinding addressFormBinding3 = this.activity.binding;
      if (addressFormBinding3 != null) {
        // 8 is View.GONE, so the container also gives up its layout space.
        addressFormBinding3.leftContainer.setVisibility(8);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
    return Unit.INSTANCE;
  }
}
