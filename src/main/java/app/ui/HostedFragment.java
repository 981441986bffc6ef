package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

/**
 * Fragment dasar yang memerlukan {@link ThemedActivity} sebagai host.
 */
public abstract class HostedFragment extends Fragment implements ProgressView {

    /**
     * Host activity yang menjadi wadah fragment.
     */
    public ThemedActivity host;

    /**
     * Mengembalikan konfigurasi tema yang digunakan host.
     *
     * @return konfigurasi tema dari host.
     */
    public FlowParameters getHostTheme() {
        // host stays null until onCreate has run, so calling this earlier throws NullPointerException.
        return host.getThemeParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();

        // Any other host fails at once with a clear message, instead of failing later wherever
        // host is used.
        if (activity instanceof ThemedActivity) {
            this.host = (ThemedActivity) activity;
        } else {
            throw new IllegalStateException("Cannot use this fragment without the helper activity");
        }
    }
}
