// Stands for androidx.navigation.NavArgsLazy of androidx.navigation:navigation-common-ktx 2.3.5
// (served by Google's Maven repository, but not on the project's class path): a Lazy that reads
// a fragment's navigation arguments once, through the generated Args class's static
// fromBundle(Bundle). Remove this file when navigation-common-ktx is added to the build.
package androidx.navigation;

import android.os.Bundle;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy<Args> implements Lazy<Args> {

    private final KClass<Args> navArgsClass;
    private final Function0<Bundle> argumentProducer;
    private Args cached;

    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Args getValue() {
        Args args = cached;
        if (args == null) {
            Bundle arguments = argumentProducer.invoke();
            try {
                Method method = JvmClassMappingKt.getJavaClass(navArgsClass).getMethod("fromBundle", Bundle.class);
                args = (Args) method.invoke(null, arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read the navigation arguments of " + navArgsClass, e);
            }
            cached = args;
        }
        return args;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
