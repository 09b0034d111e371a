/*
 * Runs a stored close callback when a dialog is cancelled, such as by the back key.
 */
package app.listeners;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloseOnCancelListener implements DialogInterface.OnCancelListener {
  public final Function0 close;

  public CloseOnCancelListener(Function0 close) {
    this.close = close;
  }

  @Override public final void onCancel(DialogInterface dialogInterface) {
    Function0 close = this.close;

    // A null callback throws here, at cancel time rather than at construction.
    Intrinsics.checkNotNullParameter(close, "$close");
    close.invoke();

  }
}
