package sink;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * StringSink that keeps the latest value and replays it to new observers.
 */
public final class StringSinkImpl<T> implements StringSink<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    @Override
    public void push(T value) {
        if (value != null) {
            subject.onNext(value);
        }
    }

    @Override
    public Observable<T> observe() {
        return subject;
    }
}
