package a0;

import io.reactivex.Observable;

/** The app's R8 outline helper in package a0. */
public final class d_2 {

    private d_2() {
    }

    /** The smallest power of two that is at least value (a queue capacity). */
    public static int G(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /** Observable.just(value). */
    public static <T> Observable<T> O(T value) {
        return Observable.just(value);
    }
}
