package app.encoding2;

/**
 * equals and hashCode always throw NullPointerException, so instances cannot be compared or used
 * as hash keys.
 */
public final class StubIdentity
{

  public StubIdentity()
  {
  }

  @Override
  public final boolean equals(Object object)
  {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
