/*
 * Saves the marital status chosen in a spinner to the registration activity's values as
 * estadocivil and idestadocivil. It uses the option whose description equals the selected item's
 * text.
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
 * Maps the selected marital status to the CRM field value.
 *
 * @property options Marital status options returned by the service.
 * @property activity Registration activity receiving the selection.
 */
public final class MaritalStatusSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> options;
   public final ZoomboxUserRegistrationActivity activity;

   public MaritalStatusSelectListener(List<BasicItem> options, ZoomboxUserRegistrationActivity activity) {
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
            // Matching is by text rather than position; with a null parent the text is "null", and
            // an option whose description is null can never match.
            if (Intrinsics.areEqual(it.getDescription(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // first throws NoSuchElementException when nothing matched, and picks the earliest of
         // several equal descriptions.
         bi = (BasicItem) CollectionsKt.first(matches);
      }

      // bi is null only when options is null, which leaves the values as they were.
      if (bi != null) {
         this.activity.values.put("estadocivil", bi.getDescription());
         this.activity.values.put("idestadocivil", bi.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
