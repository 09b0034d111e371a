package app.di;

import android.os.Looper;
import ak.Function1;
import ak.Function2;
import app.followme.notification.TimeUpdateHandler;
import app.home2.LocalizedKeyResolver;
import app.provision.ProvisionUtils;
import bk.Lambda;
import bk.Reflection;
import wl.ParametersHolder;
import callbacks.Scope;

/**
 * Builds a new TimeUpdateHandler per call. It takes a Looper and a Function1 from the caller's
 * parameters, in that order, and a LocalizedKeyResolver from the scope.
 */
public final class UpdaterFactory extends Lambda implements Function2 {
    public static final UpdaterFactory INSTANCE = new UpdaterFactory();

    public UpdaterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Looper looper = (Looper) ProvisionUtils.checkParamsAndGetFirst(scope, "$this$factory", parametersHolder, "$dstr$looper$stringUpdater");
        // Cast without a null check, so a null second parameter reaches TimeUpdateHandler as null.
        Function1 function1 = (Function1) parametersHolder.component2();
        return new TimeUpdateHandler(looper, (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), function1);
    }
}
