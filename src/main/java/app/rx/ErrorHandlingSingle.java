package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * A Single that runs the checker on the source's success value before passing it on; a checker
 * that throws (an unsuccessful server response) turns the success into an error.
 */
public final class ErrorHandlingSingle<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super T> checker;

    public ErrorHandlingSingle(SingleSource<T> source, Consumer<? super T> checker) {
        this.source = source;
        this.checker = checker;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleDoOnSuccess<T>(source, checker).subscribe(observer);
    }
}
