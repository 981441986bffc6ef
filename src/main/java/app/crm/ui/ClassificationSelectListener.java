/*
 * Stores the customer classification chosen in a spinner into the registration activity's values
 * by matching the selected item's text against each option's description. The matching option's
 * description and id go under the classificacao and idclassificacao keys, and nothing else is
 * changed.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the selected customer classification to the CRM field value.
 *
 * @property options Customer classification options returned by the service.
 * @property activity Registration activity receiving the selection.
 */
public final class ClassificationSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItemClassificationClient> options;
   public final ZoomboxUserRegistrationActivity activity;

   public ClassificationSelectListener(List<BasicItemClassificationClient> options,
         ZoomboxUserRegistrationActivity activity) {
      this.options = options;
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable<BasicItemClassificationClient> items = this.options;
      BasicItemClassificationClient bic = null;
      if (items != null) {
         List<BasicItemClassificationClient> matches = new ArrayList<>();
         for (BasicItemClassificationClient it : items) {
            // String.valueOf never returns null, and a null parent gives the text "null", so
            // areEqual never matches an option whose description is null.
            if (Intrinsics.areEqual(it.getDescription(),
                  String.valueOf(parent != null ? parent.getItemAtPosition(position) : null))) {
               matches.add(it);
            }
         }

         // first throws NoSuchElementException when no option matches; with duplicate descriptions
         // the earliest option in the list wins.
         bic = (BasicItemClassificationClient) CollectionsKt.first(matches);
      }

      // bic is null only when options is null, and then the stored values are left untouched.
      if (bic != null) {
         this.activity.values.put("classificacao", bic.getDescription());
         this.activity.values.put("idclassificacao", bic.getId());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
