package app.media;

import app.provision.NullChecks;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Path is checked before uri, matching the callback's parameter order.
        NullChecks.checkParameterNotNull(path, "path");
        NullChecks.checkParameterNotNull(uri, "uri");
        uri.toString();
    }
}
