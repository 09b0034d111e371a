package app.media;

import android.app.Activity;
import android.content.Intent;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * The app's photo picker: gallery or camera through EasyImage. The picked file comes back in
 * onActivityResult, which hands it to handleActivityResult.
 */
public final class ImagePicker {
    public final EasyImage easyImage;

    public ImagePicker(EasyImage easyImage) {
        this.easyImage = easyImage;
    }

    public void pickFromGallery(Activity activity) {
        easyImage.openGallery(activity);
    }

    public void pickFromCamera(Activity activity) {
        easyImage.openCameraForImage(activity);
    }

    /** Same as pickFromGallery. */
    public void openGallery(Activity activity) {
        pickFromGallery(activity);
    }

    /** Same as pickFromCamera. */
    public void openCamera(Activity activity) {
        pickFromCamera(activity);
    }

    /**
     * Camera for a fragment (the agreement picture dialog's photo button); the picture comes back
     * in the fragment's onActivityResult.
     */
    public void addDevice(androidx.fragment.app.Fragment fragment) {
        easyImage.openCameraForImage(fragment);
    }

    /** Gallery for a fragment (the agreement picture dialog's gallery button). */
    public void removeDevice(androidx.fragment.app.Fragment fragment) {
        easyImage.openGallery(fragment);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, EasyImage.Callbacks callbacks) {
        easyImage.handleActivityResult(requestCode, resultCode, data, activity, callbacks);
    }
}
