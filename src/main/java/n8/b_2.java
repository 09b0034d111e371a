/*
 * Method a pairs a class with an ObjectEncoder and returns T, so calls can chain.
 */
package n8;

import com.google.firebase.encoders.ObjectEncoder;

public interface b_2<T extends b_2<T>> {

  <U> T a(Class<U> eventType, ObjectEncoder<? super U> listener);

}
