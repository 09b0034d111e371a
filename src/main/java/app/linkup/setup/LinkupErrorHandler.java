/*
 * Error callback for the chain in reportLinkupError: on any failure it posts to the presenter's
 * view events either the error the run ended with or, when the run had none, a generic
 * LinkupException.
 */
package app.linkup.setup;

import kotlin.jvm.internal.Intrinsics;
import app.linkup2.LinkupException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinkupErrorHandler extends Lambda implements Function1 {

  /**
   * The failure the link-up run ended with. It is null when the run completed.
   */
  public final Throwable error;
  public final LinkupPresenter presenter;

  public LinkupErrorHandler(Throwable error, LinkupPresenter presenter) {
    super(1);
    this.error = error;
    this.presenter = presenter;
  }

  /**
   * The throwable received here only shows that the chain failed; it is never posted itself.
   */
  public final void invoke(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Throwable cause = this.error;
    if (cause != null) {
      this.presenter.viewEvents.postError(cause);
    } else {
      this.presenter.viewEvents.postError((Throwable)(new LinkupException("android_linkup_error_1")));
    }
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Throwable)value);
    return Unit.INSTANCE;
  }
}
