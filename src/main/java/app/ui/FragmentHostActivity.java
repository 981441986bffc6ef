package app.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import caltanor.fgl.com.supremo.R;

/**
 * Activity abstrak yang menampilkan fragment di dalam container.
 */
public abstract class FragmentHostActivity extends ThemedActivity {

    /**
     * Menambahkan fragment ke container dengan transisi default bila diminta.
     *
     * @param fragment fragment yang akan ditampilkan.
     * @param container id container target.
     * @param tag tag unik fragment.
     * @param withTransition gunakan animasi antar-layar.
     * @param addBackStack tambahkan transaksi ke back stack.
     */
    public void addFragmentWithTransition(
            Fragment fragment, int container, String tag, boolean withTransition, boolean addBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (withTransition) {
            // Slide resources are applied only when withTransition is true; otherwise the
            // transaction keeps its own defaults.
            transaction.setCustomAnimations(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left, 0, 0);
        }

        transaction.replace(container, fragment, tag);
        if (addBackStack) {
            transaction.addToBackStack(null);
        } else {
            // Runs only on the path that skips the back stack.
            transaction.disallowAddToBackStack();
        }

        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base theme is set first and the configured theme then overrides it. Both happen
        // before any subclass inflates its content view.
        setTheme(R.style.FirebaseUI);
        setTheme(getThemeParams().themeId);

        // Portrait is locked only when the theme configuration asks for it; otherwise the system
        // orientation applies.
        if (getThemeParams().lockOrientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Menambahkan fragment tanpa animasi dan tanpa back stack.
     *
     * @param fragment fragment yang akan ditampilkan.
     * @param container id container target.
     * @param tag tag unik fragment.
     */
    public void addFragment(Fragment fragment, int container, String tag) {
        addFragmentWithTransition(fragment, container, tag, false, false);
    }
}
