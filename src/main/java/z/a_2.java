package z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.exceptions.Exceptions;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * The app's R8 outline helper in package z: list building, comparison, Koin module
 * declaration and Rx fatal-error rethrow. (Its former fields y and z_3 were Koin's own
 * global-context holder and lock: use org.koin.core.context.KoinContextHandler instead.)
 */
public final class a_2 {

    private a_2() {
    }

    /** listOf(module). */
    public static List<Module> G(Module module) {
        return Collections.singletonList(module);
    }

    /** Koin module(createdAtStart, override, declaration); mask 3 takes both defaults (false). */
    public static Module L(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask) {
        return ModuleKt.module((mask & 1) != 0 ? false : createdAtStart, (mask & 2) != 0 ? false : override, declaration);
    }

    /** listOf(*items). */
    @SafeVarargs
    public static <T> List<T> H(T... items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.<T>emptyList();
    }

    /** arrayListOf(*items). */
    @SafeVarargs
    public static <T> ArrayList<T> h(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** compareValues(a, b), nulls first. */
    public static <T extends Comparable<?>> int m(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Rethrows errors that must not be swallowed (Exceptions.throwIfFatal). */
    public static void R(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
