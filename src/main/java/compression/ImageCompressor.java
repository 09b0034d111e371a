/*
 * Shrinks a picture file in two stages, a power-of-two subsample while decoding and then an exact
 * proportional scale, and writes the result with the configured format and quality into a cache
 * subfolder. The public fields are read on each compress call, so changing them affects only later
 * calls.
 */
package compression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture before upload: scaled down (keeping its proportions) to fit maxWidth x
 * maxHeight, written with compressFormat and quality into the cache folder "compressor".
 */
public final class ImageCompressor {
    public final Context context;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int maxWidth = 612;
    public int maxHeight = 816;
    public int quality = 80;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /** The compressed copy of file; throws IOException when the picture cannot be read or written. */
    public File compress(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a picture: " + file);
        }
        int sampleSize = 1;
        // Doubles sampleSize while the halved picture still covers both limits, so the decoded
        // bitmap is never smaller than maxWidth x maxHeight; e.g. 4000x3000 with 612x816 stops at
        // 2, because 3000/4 = 750 is below 816.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        // Clamped to 1 so small pictures are never enlarged; continuing the example, min(612/2000,
        // 816/1500) = 0.306 turns 2000x1500 into 612x459.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            // createScaledBitmap can return the same bitmap, and recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compressor");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The copy keeps the input's file name, so two inputs with the same name share one output
        // file and the later call overwrites it.
        File out = new File(dir, file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
        } finally {
            // Recycled whether the write succeeds or throws, so the pixel memory is released in
            // both cases.
            bitmap.recycle();
        }
        return out;
    }
}
