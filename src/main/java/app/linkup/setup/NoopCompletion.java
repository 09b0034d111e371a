/*
 * A no-argument callback that does nothing and returns Unit, passed as the completion handler
 * where nothing should happen.
 */
package app.linkup.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoopCompletion extends Lambda implements Function0 {

  public static final NoopCompletion INSTANCE = new NoopCompletion();

  public NoopCompletion() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
