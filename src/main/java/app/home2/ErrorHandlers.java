package app.home2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/**
 * The shared no-op and error callbacks passed to Rx subscribe/doOnEach calls, as RxJava's own
 * Functions defines them.
 */
public final class ErrorHandlers {

    private ErrorHandlers() {
    }

    /** Ignores the value. */
    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();

    public static final Consumer<Object> emptyConsumer = EMPTY_CONSUMER;

    /** Does nothing. */
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    public static final Action emptyAction = EMPTY_ACTION;

    /** Hands the error to RxJavaPlugins.onError. */
    public static final Consumer<Throwable> ERROR_CONSUMER = Functions.ERROR_CONSUMER;

    public static final Consumer<Throwable> ERROR_HANDLER = ERROR_CONSUMER;

    /** For subscribers without an error callback: reports OnErrorNotImplementedException. */
    public static final Consumer<Throwable> ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;

    public static final Consumer<Throwable> MISSING_ERROR = ON_ERROR_MISSING;

    /**
     * Kotlin form of ON_ERROR_MISSING, for subscribeBy calls that give no error callback.
     */
    public static final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> ON_ERROR_STUB = error -> {
        io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
        return kotlin.Unit.INSTANCE;
    };

    /** Prints the error's stack trace. */
    public static final Consumer<Throwable> LOG_ERROR = Throwable::printStackTrace;

    /**
     * Ignores its input and returns the value it was made with, e.g. as an onErrorResumeNext
     * fallback.
     */
    /**
     * The four-callback doOnEach of RxJava as a transformer: onNext for each item, onError for an
     * error, onComplete on completion, and onAfterTerminate after either end.
     */
    public static <T> io.reactivex.ObservableTransformer<T, T> doOnEach(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        return upstream -> upstream.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate);
    }

    public static final class Constant<T> implements Function<Object, T> {
        public final T value;

        public Constant(T value) {
            this.value = value;
        }

        @Override
        public T apply(Object ignored) {
            return value;
        }
    }
}
