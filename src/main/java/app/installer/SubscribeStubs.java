package app.installer;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The handlers RxKotlin's subscribeBy uses for the arguments a caller leaves out: an error goes
 * to RxJavaPlugins as OnErrorNotImplementedException, completion and items are ignored. Java
 * callers pass these where the Kotlin code relied on the default values.
 */
public final class SubscribeStubs {
    public static final Function1<Throwable, Unit> ON_ERROR = error -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };
    public static final Function0<Unit> ON_COMPLETE = () -> Unit.INSTANCE;
    public static final Function1<Object, Unit> ON_NEXT = item -> Unit.INSTANCE;

    private SubscribeStubs() {
    }
}
