/*
 * Handles media-scanner completion callbacks; Kotlin's null checks throw if the path or URI is
 * null before the URI is read.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(uri, "uri");
        uri.toString();
    }
}
