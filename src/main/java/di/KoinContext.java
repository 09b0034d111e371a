package di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;

/**
 * R8-merged static helpers: the Koin container reached from an Android component, and the
 * coroutine completion state of a result.
 */
public final class KoinContext {

    private KoinContext() {
    }

    public static Koin getKoin(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }

    /** A successful result with an onCancellation handler becomes a CompletedWithCancellation. */
    public static Object toState(Object result, Function1 onCancellation) {
        return CompletionStateKt.toState(result, onCancellation);
    }
}
