package x;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The app's R8 outline helper in package x: rounding, the Koin view-model lookup of a screen,
 * and the coroutine scope that UI-bound one-shot work is launched in.
 */
public final class d_2 {

    private d_2() {
    }

    /** Kotlin's Double.roundToInt(). */
    public static int q(double value) {
        return MathKt.roundToInt(value);
    }

    /** Kotlin's Float.roundToInt(). */
    public static int r(float value) {
        return MathKt.roundToInt(value);
    }

    /** Koin getViewModel(owner, clazz, qualifier, parameters) for a fragment or activity. */
    public static <T extends ViewModel> T l(ViewModelStoreOwner owner, KClass<T> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, clazz, qualifier, parameters);
    }

    /** A scope on the main thread for work whose result goes to the UI. */
    public static CoroutineScope h() {
        return CoroutineScopeKt.MainScope();
    }
}
