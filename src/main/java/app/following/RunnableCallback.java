/*
 * Adapts a Runnable to ConfirmCallback2: confirming runs it on the calling thread, and cancelling
 * does nothing.
 */
package app.following;

import app.dialogs.ConfirmCallback2;

public final class RunnableCallback implements ConfirmCallback2 {

  public final Runnable runnable;

  @Override
  public void onCancel() {
  }

  public RunnableCallback(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onConfirm() {
    runnable.run();
  }
}
