/*
 * Takes the flipbook list returned for the flipbooks screen, adds it to the activity's list,
 * caches it as JSON in preferences under FLIPBOOKS_JSON2 and refreshes the screen's adapter. If
 * the activity holds a positive selected flipbook id, it also looks that flipbook up in the
 * combined list and opens the visualization screen with it. Nothing happens when an error string
 * is present or the list is null.
 */
package app.handlers;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import app.impulse.PreferencesStore;
import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.model.Flipbook;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbooksLoadCallback extends Lambda implements Function2 {
    public final FlipbooksActivity activity;

    @Override
    public Object invoke(Object p1, Object p2) {
        List<Flipbook> flipbooks = (List<Flipbook>) p1;
        String errors = (String) p2;
        List<Flipbook> list = flipbooks;
        if (errors == null && list != null) {
            // The response is appended to the activity's existing list, but the cache written next
            // holds only this response.
            this.activity.flipbooks.addAll(list);
            PreferencesStore prefs = this.activity.preferences;
            String json = new GsonBuilder()
                    .create()
                    .toJson(list);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
            prefs.setString("FLIPBOOKS_JSON2", json);
            FlipbooksActivity flipbooksActivity = this.activity;
            try {
                // An id of zero or below means no preselection, so the list is just shown.
                if (flipbooksActivity.selectedFlipbookId > 0) {
                    Intent intent = new Intent(flipbooksActivity, FlipbookVizualizationActivity.class);
                    Bundle bundle = new Bundle();
                    Iterator iterator = flipbooksActivity.flipbooks.iterator();

                    Object object;
                    // Linear search over the combined list that stops at the first flipbook whose
                    // id matches. If the iterator runs out, object is null and no screen opens.
                    // Example: ids [3, 7] with selected id 7 stop on the second element.
                    do {
                        if (!iterator.hasNext()) {
                            object = null;
                            break;
                        }

                        object = iterator.next();
                    } while (((Flipbook) object).getId() != flipbooksActivity.selectedFlipbookId);

                    Flipbook flipbook = (Flipbook) object;
                    if (flipbook != null) {
                        // The flipbook travels as a Serializable extra under the key chosen.
                        bundle.putSerializable("chosen", flipbook);
                        intent.putExtras(bundle);
                        flipbooksActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // A failure while opening the viewer is only printed, so the adapter refresh below
                // still runs.
                e.printStackTrace();
            }

            RecyclerView.Adapter adapter = this.activity.adapter;
            if (adapter != null) {
                // A full refresh is used because rows were appended to an already bound list.
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public FlipbooksLoadCallback(FlipbooksActivity flipbooksActivity) {
        super(2);
        this.activity = flipbooksActivity;
    }
}
