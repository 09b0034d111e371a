package i5;

import android.content.ComponentCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.time.MeasureKt;

/** The app's R8 outline helper in package i5: Koin lookups and a blank-string check. */
public final class a_2 {

    private a_2() {
    }

    /** The Koin instance of an Android component (getKoin()). */
    public static Koin g(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** Runs block and returns its duration in milliseconds. */
    public static double l(Function0<Unit> block) {
        return MeasureKt.measureDuration(block);
    }

    /** Kotlin's CharSequence.isBlank(). */
    public static boolean h(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
