package app.ui;

import android.os.Bundle;

import androidx.fragment.app.k_2;

/**
 * Fragment dasar yang memerlukan {@link ThemedActivity} sebagai host.
 */
public abstract class HostedFragment extends k_2 implements ProgressView {

    /**
     * Host activity yang menjadi wadah fragment.
     */
    public ThemedActivity host;

    /**
     * Mengembalikan konfigurasi tema yang digunakan host.
     *
     * @return konfigurasi tema dari host.
     */
    public y3.b getHostTheme() {
        // host stays null until U has run, so calling this earlier throws NullPointerException.
        return host.getThemeParams();
    }

    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        y0.f activity = k();

        // Any other host fails at once with a clear message, instead of failing later wherever
        // host is used.
        if (activity instanceof ThemedActivity) {
            this.host = (ThemedActivity) activity;
        } else {
            throw new IllegalStateException("Cannot use this fragment without the helper activity");
        }
    }
}
