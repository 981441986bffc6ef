/*
 * Keeps the help screen's text view in step with the selected tab by showing the text of the entry
 * at that tab's position. Reselecting or unselecting a tab only checks that the tab is not null.
 */
package app.handlers;

import android.widget.TextView;

import caltanor.fgl.com.supremo.databinding.HelpActivityBinding;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HelpTabListener implements TabLayout.OnTabSelectedListener {
    public final HelpActivity activity;
    /**
     * Must be in the same order as the tabs, since the tab position indexes this list directly. A
     * position past its end would throw.
     */
    public final List<MarketAppInfo> items;

    public HelpTabListener(HelpActivity helpActivity, List<MarketAppInfo> list) {
        this.activity = helpActivity;
        this.items = list;
    }

    @Override
    public void onTabReselected(TabLayout.Tab fVar) {
        Intrinsics.checkNotNullParameter(fVar, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab fVar) {
        Intrinsics.checkNotNullParameter(fVar, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab fVar) {
        Intrinsics.checkNotNullParameter(fVar, "tab");
        int position = fVar.getPosition();
        // The binding is read from the activity on each selection rather than stored here. If it
        // is unset, the uninitialized-property exception below is thrown.
        HelpActivityBinding cardItemBinding = this.activity.binding;
        if (cardItemBinding != null) {
            ((TextView) cardItemBinding.textView).setText(((MarketAppInfo) this.items.get(position)).getText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
