/*
 * Configures one single-selection image picker that also copies images into a public gallery
 * folder named after the app's name string. It turns picker activity results into a Single of the
 * picked file, or of an ImageFile made from it.
 */
package app.core;

import io.reactivex.Single;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solvedor.com.R;

import app.media.ImagePicker;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;

public final class ImagePickerHelper {
  public final Context context;
  public final ImagePicker picker;
  /** The same picker, under the name the picker dialogs use. */
  public final ImagePicker imagePicker;

  public ImagePickerHelper(Context context) {
    this.context = context;
    EasyImage.Builder builder = new EasyImage.Builder(context);
    builder.setCopyImagesToPublicGalleryFolder(true);
    String appName = context.getResources().getString(R.string.app_name);
    builder.setFolderName(appName);
    builder.allowMultiple(false);
    this.picker = new ImagePicker(builder.build());
    this.imagePicker = this.picker;
  }

  public final Single<MediaFile> onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Single.create runs HostActivity only when the Single is subscribed, so the result is handled
    // lazily, once per subscription.
    HostActivity subscriber = new HostActivity(this, requestCode, resultCode, data, activity);
    return Single.create(subscriber);
  }

  /** The picked image of a picker result, as an ImageFile (see onActivityResult). */
  public final Single<app.media.ImageFile> handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    // Adds a map through ImageFile::of onto the same Single, so failures pass through unchanged.
    return onActivityResult(activity, requestCode, resultCode, data).map(app.media.ImageFile::of);
  }

}
