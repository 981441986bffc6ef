/*
 * Puts the gender selected in a spinner into the registration activity's values under sexo and
 * idsexo. Both values are taken from the option whose description equals the selected item's text.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the selected gender to the CRM field value.
 *
 * @property options Gender options returned by the service.
 * @property activity Registration activity receiving the selection.
 */
public final class GenderSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> options;
   public final ZoomboxUserRegistrationActivity activity;

   public GenderSelectListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
      this.options = options;
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable<BasicItem> items = this.options;
      BasicItem bi = null;
      if (items != null) {
         List<BasicItem> matches = new ArrayList<>();
         for (BasicItem it : items) {
            // The selected item becomes text through String.valueOf, so a null parent gives "null"
            // and an option with a null description never matches.
            if (Intrinsics.areEqual(it.getDescription(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // first throws NoSuchElementException if no option matched; duplicates resolve to the
         // first option in list order.
         bi = (BasicItem) CollectionsKt.first(matches);
      }

      // bi is null only when options is null, and then nothing is stored.
      if (bi != null) {
         this.activity.values.put("sexo", bi.getDescription());
         this.activity.values.put("idsexo", bi.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
