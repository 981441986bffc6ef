package app.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.a;
import androidx.fragment.app.k_2;
import androidx.fragment.app.r_2;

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
            k_2 fragment, int container, String tag, boolean withTransition, boolean addBackStack) {
        r_2 fragmentManager = K();
        a transaction = new a(fragmentManager);
        if (withTransition) {
            // Slide resources are applied only when withTransition is true; otherwise the
            // transaction keeps its own defaults.
            transaction.b_4 = R.anim.fui_slide_in_right;
            transaction.c = R.anim.fui_slide_out_left;
            transaction.d = 0;
            transaction.e = 0;
        }

        transaction.f(container, fragment, tag);
        if (addBackStack) {
            if (!transaction.h) {
                throw new IllegalStateException(
                        "This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i_4 = null;
        } else {
            // Runs only on the path that skips the back stack.
            transaction.d();
        }

        transaction.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base theme is set first and the configured theme then overrides it. Both happen
        // before any subclass inflates its content view.
        setTheme(R.style.FirebaseUI);
        setTheme(getThemeParams().s);

        // Portrait is locked only when the theme configuration asks for it; otherwise the system
        // orientation applies.
        if (getThemeParams().C) {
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
    public void addFragment(k_2 fragment, int container, String tag) {
        addFragmentWithTransition(fragment, container, tag, false, false);
    }
}
