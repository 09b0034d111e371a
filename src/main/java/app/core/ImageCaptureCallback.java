/*
 * Bridges the picker's callbacks to an RxJava SingleEmitter. A pick succeeds with its first file,
 * while an empty pick, a picker error or a cancel each fail the Single.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.plugins.RxJavaPlugins;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public final class ImageCaptureCallback extends DefaultCallback {
  public final SingleEmitter<MediaFile> completer;

  public ImageCaptureCallback(SingleEmitter<MediaFile> completer) {
    this.completer = completer;
  }

  @Override
  public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
    // == binds tighter than ^, so this reads (length == 0) ^ true, meaning at least one file; only
    // imageFiles[0] is emitted.
    if (imageFiles.length == 0 ^ true) {
      completer.onSuccess(imageFiles[0]);
    } else {
      RuntimeException error = new RuntimeException("0 imageFiles");
      // tryOnError returns false when the Single is already disposed or finished, and the error
      // then goes to the global RxJava handler instead.
      if (!completer.tryOnError(error)) {
        RxJavaPlugins.onError(error);
      }
    }
  }

  @Override
  public void onImagePickerError(Throwable throwable, MediaSource source) {
    if (!completer.tryOnError(throwable)) {
      RxJavaPlugins.onError(throwable);
    }
  }

  public void onCanceled(MediaSource source) {
    RuntimeException error = new RuntimeException("onCanceled");
    if (!completer.tryOnError(error)) {
      RxJavaPlugins.onError(error);
    }
  }

}
