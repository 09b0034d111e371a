package app.core;

import io.reactivex.SingleEmitter;

public final class ImageCaptureCallback extends cm.a_2 {
  public final SingleEmitter<cm.f_2> completer;

  public ImageCaptureCallback(SingleEmitter<cm.f_2> completer) {
    this.completer = completer;
  }

  @Override
  public void b(cm.f_2[] imageFiles, cm.g_2 source) {
    // True only for a non-empty array. Only the first file is emitted.
    if (imageFiles.length == 0 ^ true) {
      bj.a_2.a_3 emitter = (bj.a_2.a_3) completer;
      cm.f_2 imageFile = imageFiles[0];
      emitter.a(imageFile);
    } else {
      bj.a_2.a_3 emitter = (bj.a_2.a_3) completer;
      RuntimeException error = new RuntimeException("0 imageFiles");
      // When b does not accept the error, it is handed to jj.a_2.b so it is not lost.
      if (!emitter.b(error)) {
        jj.a_2.b(error);
      }
    }
  }

  @Override
  public void f(Throwable throwable, cm.g_2 source) {
    bj.a_2.a_3 emitter = (bj.a_2.a_3) completer;
    if (!emitter.b(throwable)) {
      jj.a_2.b(throwable);
    }
  }

  public void h(cm.g_2 source) {
    bj.a_2.a_3 emitter = (bj.a_2.a_3) completer;
    RuntimeException error = new RuntimeException("onCanceled");
    if (!emitter.b(error)) {
      jj.a_2.b(error);
    }
  }

}
