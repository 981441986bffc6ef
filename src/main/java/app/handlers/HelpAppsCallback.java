/*
 * Handles the reply to a help-entries request on the help screen. It first dismisses any showing
 * dialog held in DialogHolder. If no error came back, it rebuilds the tab bar from the entries
 * whose codename matches, one tab per entry title, and fills the text view with the first entry's
 * text. A HelpTabListener built with the same filtered list then swaps the text when another tab
 * is picked. On an error, or when the list is null, the tabs and text are left as they were.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.TextView;

import caltanor.fgl.com.supremo.databinding.HelpActivityBinding;
import app.dialogs.DialogHolder;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpAppsCallback extends Lambda implements Function2 {
    public final HelpActivity activity;

    public HelpAppsCallback(HelpActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the entry list and the second is an error string. A non-null error
        // returns before any tab work.
        List<MarketAppInfo> helpItems = (List) obj;
        String error = (String) obj2;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = DialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (error != null) {
            return Unit.INSTANCE;
        }
        if (helpItems != null) {
            // Only entries whose codename is exactly "about_caltanor" are kept. If none match, no
            // tabs are added.
            Collection arrayList = new ArrayList();
            for (Object obj22 : helpItems) {
                if (Intrinsics.areEqual(((MarketAppInfo) obj22).getCodename(), "about_caltanor")) {
                    arrayList.add(obj22);
                }
            }
            // Tab positions index into this filtered list, so the tabs and the listener must both
            // be built from it.
            final ArrayList<MarketAppInfo> items = (ArrayList) arrayList;
            HelpActivity activity = this.activity;
            HelpActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Drop old listeners and tabs before rebuilding them from the help entries
            ((TabLayout) binding.tabLayout).clearOnTabSelectedListeners();
            HelpActivityBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TabLayout) binding2.tabLayout).removeAllTabs();
            for (MarketAppInfo info : items) {
                HelpActivityBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) binding3.tabLayout;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(info.getTitle());
                // The count is read before adding, so only the first tab added is selected: 0 tabs
                // means true, and any later tab gets false.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }
            // With no matching entries, firstOrNull gives null and the text view keeps its
            // previous text.
            MarketAppInfo helpText = (MarketAppInfo) kotlin.collections.CollectionsKt.firstOrNull(items);
            if (helpText != null) {
                HelpActivityBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding4.textView).setText(helpText.getText());
            }
            HelpActivityBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = (TabLayout) binding5.tabLayout;
            HelpTabListener listener = new HelpTabListener(activity, items);
            // Registered only after the tabs exist and the first text is set directly above, so
            // later tab picks are the only thing that updates the text through this listener.
            tabLayout.addOnTabSelectedListener(listener);
        }
        return Unit.INSTANCE;
    }
}
