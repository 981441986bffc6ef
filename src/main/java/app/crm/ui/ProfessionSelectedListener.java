/*
 * Records the profession picked in a spinner in the registration activity's values map, the same
 * map SignUpSubmitHandler later sends as the customer. The selected item's text is matched against
 * the descriptions of the loaded professions, and the first match supplies both the description
 * and the id.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.ArrayList;
import java.util.List;

public final class ProfessionSelectedListener implements AdapterView.OnItemSelectedListener {

    public final List<BasicItem> professions;

    public final ZoomboxUserRegistrationActivity activity;

    public ProfessionSelectedListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.professions = list;
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Iterable iterable = this.professions;
        BasicItem basicItem = null;
        if (iterable != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Matching is by exact text, so two professions with the same description resolve
                // to the earlier one. A null adapter view is compared as the string "null".
                if (kotlin.jvm.internal.Intrinsics.areEqual(((BasicItem) obj).getDescription(), String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null))) {
                    arrayList.add(obj);
                }
            }
            // first throws on an empty list, so every spinner item must equal one of these
            // descriptions; with a null professions list nothing is stored.
            basicItem = (BasicItem) kotlin.collections.CollectionsKt.first(arrayList);
        }
        if (basicItem != null) {
            this.activity.values.put("profissao", basicItem.getDescription());
            this.activity.values.put("idprofissao", basicItem.getId());
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
