package app.media;

import android.net.Uri;

import java.io.File;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * An image the user picked or took: the file it was copied to and the URI it came from.
 */
public final class ImageFile {
    public final File file;
    public final Uri uri;

    public ImageFile(File file, Uri uri) {
        this.file = file;
        this.uri = uri;
    }

    /** The picker's result as an ImageFile. */
    public static ImageFile of(MediaFile mediaFile) {
        return new ImageFile(mediaFile.getFile(), mediaFile.getUri());
    }
}
