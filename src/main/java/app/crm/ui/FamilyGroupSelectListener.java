/*
 * Records the family group chosen in a spinner in the registration activity's values. The option
 * whose description equals the selected item's text supplies the grupofamiliar and idgrupofamiliar
 * entries.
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
 * Maps the selected family group to the CRM field value.
 *
 * @property options Family group options returned by the service.
 * @property activity Registration activity receiving the selection.
 */
public final class FamilyGroupSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> options;
   public final ZoomboxUserRegistrationActivity activity;

   public FamilyGroupSelectListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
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
            // Comparison is by text, not position, so the spinner's items and this list need not
            // share an order; a null parent compares against the text "null".
            if (Intrinsics.areEqual(it.getDescription(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // With no matching option, first throws NoSuchElementException; when several match, the
         // earliest one is used.
         bi = (BasicItem) CollectionsKt.first(matches);
      }

      // bi is null only if options is null, and then the previous values stay.
      if (bi != null) {
         this.activity.values.put("grupofamiliar", bi.getDescription());
         this.activity.values.put("idgrupofamiliar", bi.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
