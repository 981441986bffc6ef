/*
 * Records the store chosen in a spinner by matching the selected item's text against each store's
 * name. That store's name and id are written under loja and idloja in the registration activity's
 * values.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the selected store to its CRM identifier.
 *
 * @property options Store options returned by the customer service.
 * @property activity Registration activity receiving the selected identifier.
 */
public final class StoreSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<TypeStore> options;
   public final ZoomboxUserRegistrationActivity activity;

   public StoreSelectListener(List<TypeStore> options, ZoomboxUserRegistrationActivity activity) {
      this.options = options;
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable<TypeStore> items = this.options;
      TypeStore ts = null;
      if (items != null) {
         List<TypeStore> matches = new ArrayList<>();
         for (TypeStore it : items) {
            // A null parent makes the text "null", and a store with a null name never matches
            // because String.valueOf never returns null.
            if (Intrinsics.areEqual(it.getName(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // first throws NoSuchElementException if no store name matches; repeated names resolve to
         // the first store in the list.
         ts = (TypeStore) CollectionsKt.first(matches);
      }

      // ts is null only when options is null, and then loja and idloja keep their earlier values.
      if (ts != null) {
         this.activity.values.put("loja", ts.getName());
         this.activity.values.put("idloja", ts.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
