/*
 * Error callback for setLoading's resident confirmation: a NullPointerException, or any failure
 * while isLoading is true, moves the flow on through navigateNext; any other failure is posted to
 * the view.
 */
package app.linkup.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinkupNullSafeErrorHandler extends Lambda implements Function1 {

  public final boolean isLoading;
  public final LinkupPresenter presenter;

  public LinkupNullSafeErrorHandler(boolean isLoading, LinkupPresenter presenter) {
    super(1);
    this.isLoading = isLoading;
    this.presenter = presenter;
  }

  public final void invoke(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    if (!(it instanceof NullPointerException) && !this.isLoading) {
      this.presenter.viewEvents.postError(it);
    } else {
      this.presenter.navigateNext();
    }
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Throwable)value);
    return Unit.INSTANCE;
  }
}
