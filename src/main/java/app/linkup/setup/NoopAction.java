/*
 * A Kotlin no-argument callback that does nothing and returns Unit; INSTANCE is shared wherever
 * such a callback is required.
 */
package app.linkup.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoopAction extends Lambda implements Function0 {

  public static final NoopAction INSTANCE = new NoopAction();

  public NoopAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
