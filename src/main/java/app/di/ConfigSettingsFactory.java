/*
 * Assembles a LinkupSession from five inputs: a LinkupLogger, a SenseLogger, the LinkupApiHolder,
 * a product key taken from the resolved AppConfig, and the LinkupNetwork. Logger, API holder and
 * config are resolved first into locals; the SenseLogger and network resolve while the constructor
 * arguments are evaluated, left to right.
 */
package app.di;

import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupApiHolder;
import app.wifi.LinkupNetwork;
import app.wifi.connect.LinkupSession;
import com.solvedor.com.data.model.configs.AppConfig;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the {@link LinkupSession} single; the product key falls back to an empty string
 * when no config or key is available.
 */
public final class ConfigSettingsFactory extends Lambda implements Function2 {
    public static final ConfigSettingsFactory INSTANCE = new ConfigSettingsFactory();

    public ConfigSettingsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        LinkupLogger logger = (LinkupLogger)$this$single.get(LinkupLogger.class, null, null);
        LinkupApiHolder apiHolder = (LinkupApiHolder)$this$single.get(Reflection.getOrCreateKotlinClass(LinkupApiHolder.class), null, null);
        AppConfig config = (AppConfig)$this$single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
        String productKey;
        // A null config and a null key from getDdProductKey both end in the fallback. The
        // assignment inside the condition only runs once config is known to be non-null, so the
        // key is never read from a missing config.
        if (config == null || (productKey = config.getDdProductKey()) == null) {
            productKey = "";
        }

        return new LinkupSession(logger, (SenseLogger)$this$single.get(Reflection.getOrCreateKotlinClass(SenseLogger.class), null, null), apiHolder, productKey, (LinkupNetwork)$this$single.get(Reflection.getOrCreateKotlinClass(LinkupNetwork.class), null, null));
    }
}
