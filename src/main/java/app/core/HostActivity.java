package app.core;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * One activity result handed to the image picker, as the source of a Single: on subscribe the
 * picker reads the result and ImageCaptureCallback emits the picked file (or the error).
 */
public final class HostActivity implements SingleOnSubscribe<MediaFile> {
    public final ImagePickerHelper helper;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public final Activity activity;

    public HostActivity(ImagePickerHelper helper, int requestCode, int resultCode, Intent data, Activity activity) {
        this.helper = helper;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void subscribe(SingleEmitter<MediaFile> emitter) {
        helper.picker.handleActivityResult(requestCode, resultCode, data, activity, new ImageCaptureCallback(emitter));
    }
}
