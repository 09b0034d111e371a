package app.nav.args;

import android.os.Bundle;

/**
 * Sticky event for a socket failure: the error text and the extras of the request that failed.
 */
public class SocketExceptionArgs extends TextArgs {
  public Bundle mExtras;

  public SocketExceptionArgs(String text) {
    super(text);
  }

  public SocketExceptionArgs(String text, Bundle extras) {
    super(text);
    this.mExtras = extras;
  }
}
