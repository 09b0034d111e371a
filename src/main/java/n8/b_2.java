package n8;

import app.encoding.e;

/**
 * Self-typed, so registering a listener returns the concrete implementing type for chaining.
 */
public interface b_2<T extends b_2<T>> {

  <U> T a(Class<U> eventType, e<? super U> listener);

}
