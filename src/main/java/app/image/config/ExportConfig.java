/*
 * Plain mutable bundle of export settings: output width and height, a Bitmap compression format
 * with its quality value, a name and folder string, and a crop given as Dimensions.
 */
package app.image.config;

import android.graphics.Bitmap;

public class ExportConfig {

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String name;
    public String folder;
    public Dimensions crop;

    public ExportConfig(int width, int height, Bitmap.CompressFormat format, int quality, String name, String folder, Dimensions crop) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.name = name;
        this.folder = folder;
        this.crop = crop;
    }
}
