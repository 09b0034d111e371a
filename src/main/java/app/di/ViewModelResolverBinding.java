/*
 * Binds LinkupFlow to the object the scope returns for LinkupStateStore. Requests for the flow
 * receive that store instead of a separately built object.
 */
package app.di;

import app.device.LinkupFlow;
import app.linkup.setup.LinkupStateStore;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewModelResolverBinding extends Lambda implements Function2 {
    public static final ViewModelResolverBinding INSTANCE = new ViewModelResolverBinding();

    public ViewModelResolverBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // There are no null checks and the parameters are ignored. The cast requires
        // LinkupStateStore to implement LinkupFlow.
        return (LinkupFlow) ((Scope) scope).get(LinkupStateStore.class, null, null);
    }
}
