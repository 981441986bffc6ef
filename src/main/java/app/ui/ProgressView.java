package app.ui;

/**
 * Interface untuk komponen yang bisa menampilkan indikator progres.
 */
public interface ProgressView {
    /**
     * Menampilkan progress.
     */
    void showProgress(int message);

    /** Menutup progress yang sedang tampil. */
    void hideProgress();
}
