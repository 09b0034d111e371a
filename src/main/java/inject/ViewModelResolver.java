package inject;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The global Koin lookup under the name the device setting binding uses; the same as
 * app.viewmodel.ViewModelResolver.resolve (bit 2 of defaultsMask: no qualifier, bit 4: no
 * parameters).
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static <T> T resolve(Class<T> cls, Qualifier qualifier, Function0<DefinitionParameters> parameters, int defaultsMask) {
        return app.viewmodel.ViewModelResolver.resolve(cls, qualifier, parameters, defaultsMask);
    }
}
