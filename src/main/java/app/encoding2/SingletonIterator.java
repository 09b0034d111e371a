package app.encoding2;

import java.util.NoSuchElementException;

/**
 * Yields its value exactly once. Any later call to next throws NoSuchElementException.
 */
public final class SingletonIterator extends UnmodifiableIterator {
  public boolean consumed;
  public final Object value;

  public SingletonIterator(Object value) {
    this.value = value;
  }

  @Override
  public boolean hasNext() {
    return !consumed;
  }

  @Override
  public Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    } else {
      consumed = true;
      return value;
    }
  }
}
