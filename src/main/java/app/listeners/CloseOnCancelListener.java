package app.listeners;

import android.content.DialogInterface;

public final class CloseOnCancelListener implements DialogInterface.OnCancelListener {
  public final ak.a_2 close;

  public CloseOnCancelListener(ak.a_2 close) {
    this.close = close;
  }

  /**
   * Cancelling the dialog calls b on the held close object.
   */
  @Override public final void onCancel(DialogInterface dialogInterface) {
    ak.a_2 close = this.close;

    a5.c_2.p(close, "$close");
    close.b();

  }
}
