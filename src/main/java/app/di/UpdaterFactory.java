/*
 * Koin definition lambda that builds a TimeUpdateHandler from a caller-supplied Looper and
 * callback, plus a LocalizedKeyResolver fetched from the scope.
 */
package app.di;

import android.os.Looper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.followme.notification.TimeUpdateHandler;
import app.home2.LocalizedKeyResolver;
import app.provision.ProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UpdaterFactory extends Lambda implements Function2 {
    public static final UpdaterFactory INSTANCE = new UpdaterFactory();

    public UpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        // Arguments are positional: the Looper must come first and the Function1 second, otherwise
        // these casts throw ClassCastException.
        Looper looper = (Looper) parametersHolder.component1();
        Function1 function1 = (Function1) parametersHolder.component2();
        return new TimeUpdateHandler(looper, (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), function1);
    }
}
