package app.linkup.setup;

import functions.Function0;
import lambda.Lambda;
import stdlib.Unit;

/**
 * Zero-argument completion callback that returns Unit; stateless, so INSTANCE can be shared.
 */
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
