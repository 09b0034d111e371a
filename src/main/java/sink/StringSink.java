package sink;

import io.reactivex.Observable;

/**
 * A text sink whose latest pushed value can be observed (the link-up log shown on screen).
 */
public interface StringSink<T> {
    void push(T value);

    Observable<T> observe();
}
