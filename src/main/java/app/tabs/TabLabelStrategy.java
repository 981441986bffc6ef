package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy for pager indicators: the tabs are dots, so nothing is written on them.
 */
public final class TabLabelStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabLabelStrategy INSTANCE = new TabLabelStrategy();

    private TabLabelStrategy() {
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
