package app.encoding2;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends ImmutableCollection<E> {
  public transient int cachedHashCode;
  public final transient E element;

  public SingletonImmutableSet(E element) {
    // A null element is rejected here. The two-argument constructor skips this check.
    Objects.requireNonNull(element);
    this.element = element;
  }

  public SingletonImmutableSet(E element, int cachedHashCode) {
    this.element = element;
    this.cachedHashCode = cachedHashCode;
  }

  @Override
  public final boolean contains(Object object) {
    return element.equals(object);
  }

  @Override
  public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset)
  {
    dst[0] = element;
    return 1;
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final UnmodifiableIterator<E> asList() {
    return new SingletonIterator(element);
  }

  @Override
  public final boolean isHashCodeFast() {
    // Zero means the hash is not computed yet. An element whose hash really is 0 is rehashed on
    // every call.
    return cachedHashCode != 0;
  }

  @Override
  public final int hashCode() {
    int code = cachedHashCode;
    if (code == 0) {
      cachedHashCode = code = element.hashCode();
    }
    return code;
  }

  @Override
  public final String toString() {
    // The result is the element wrapped in brackets, so "a" becomes "[a]". The buffer is sized to
    // the length plus 2 for the brackets.
    String hostname = element.toString();
    int length = String.valueOf(hostname).length();
    return new StringBuilder(length + 2).append('[').append(hostname).append(']')
        .toString();
  }
}
