package images;

import android.widget.ImageView;

import app.util2.AppUtils;

/**
 * Image helpers under the name the home details screen uses: the same loading as
 * {@link AppUtils#loadProfileImage(Boolean, String, ImageView, String)}.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Loads the avatar when hasAvatar is true, else a letter tile of the name. */
    public static void loadProfileImage(Boolean hasAvatar, String avatarUrl, ImageView imageView, String name) {
        AppUtils.loadProfileImage(hasAvatar, avatarUrl, imageView, name);
    }
}
