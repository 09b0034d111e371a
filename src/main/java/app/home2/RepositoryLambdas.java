package app.home2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import util.sentinel.SentinelValue;

/** Shared Rx lambdas of the repositories. */
public final class RepositoryLambdas {

    /** A failed lookup falls back to an empty value (a SentinelValue holding null). */
    public static final Function<Throwable, SingleSource<Object>> SINGLE_FALLBACK =
            error -> Single.just(new SentinelValue<>(null));

    private RepositoryLambdas() {
    }
}
