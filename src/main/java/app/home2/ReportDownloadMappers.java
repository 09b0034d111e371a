package app.home2;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Runs when the installation report download ends: a null value means the download finished, any
 * other value is the error it failed with. Either way the outcome is only logged; the caller shows
 * errors to the user.
 */
public final class ReportDownloadMappers implements Consumer<Throwable> {
    public static final ReportDownloadMappers DOWNLOAD_RESULT = new ReportDownloadMappers();

    private static final String TAG = "InstallReport";

    @Override
    public void accept(Throwable error) {
        if (error == null) {
            Log.d(TAG, "Installation report downloaded");
        } else {
            Log.w(TAG, "Installation report download failed", error);
        }
    }
}
