/*
 * Koin definition that returns the current app config from the scope's AppConfigCache rather than
 * constructing anything.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.home2.AppConfigCache;
import app.provision.KoinResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProviderDefinition extends Lambda implements Function2 {
    public static final ProviderDefinition INSTANCE = new ProviderDefinition();

    public ProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The config is read when the definition is invoked, so its value is whatever getAppConfig
        // returns at that moment.
        return ((AppConfigCache) ((Scope) receiver).get(AppConfigCache.class, null, null)).getAppConfig();
    }
}
