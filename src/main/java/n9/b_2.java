/*
 * Closeable lifecycle observer: y1 takes a q9.a_2 and returns i of a list of a_2. Because close is
 * bound to ON_DESTROY, it runs when an observed lifecycle is destroyed.
 */
package n9;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.List;

import m6.i;

public interface b_2 extends Closeable, LifecycleObserver {

  i<List<a_2>> y1(@RecentlyNonNull q9.a_2 image);

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();

}
