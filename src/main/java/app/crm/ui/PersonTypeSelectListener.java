/*
 * Copies the person type chosen in a spinner into the registration activity's values. The
 * tipopessoa and idtipopessoa entries come from the option whose description equals the selected
 * item's text.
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
 * Maps the selected customer type to the CRM field value.
 *
 * @property options Customer type options returned by the service.
 * @property activity Registration activity receiving the selection.
 */
public final class PersonTypeSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> options;
   public final ZoomboxUserRegistrationActivity activity;

   public PersonTypeSelectListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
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
            // The selected item is compared as text from String.valueOf, so a null parent gives
            // "null" and null descriptions never match.
            if (Intrinsics.areEqual(it.getDescription(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // first throws NoSuchElementException when no option matches; among equal descriptions,
         // the first in the list is chosen.
         bi = (BasicItem) CollectionsKt.first(matches);
      }

      // bi stays null only when options is null, and then nothing is written.
      if (bi != null) {
         this.activity.values.put("tipopessoa", bi.getDescription());
         this.activity.values.put("idtipopessoa", bi.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
