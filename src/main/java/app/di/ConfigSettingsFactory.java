package app.di;

import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupApiHolder;
import app.wifi.LinkupNetwork;
import app.wifi.connect.LinkupSession;
import com.solvedor.com.data.model.configs.AppConfig;

/**
 * Creates the {@link LinkupSession} single; the product key falls back to an empty string
 * when no config or key is available.
 */
public final class ConfigSettingsFactory extends bk.i implements ak.p_2 {
    public static final ConfigSettingsFactory INSTANCE = new ConfigSettingsFactory();

    public ConfigSettingsFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        // Lookup order comes from statement order and left-to-right argument evaluation: logger,
        // API holder, config, then SenseLogger and LinkupNetwork inside the constructor call.
        LinkupLogger logger = (LinkupLogger)a5.a_2.k($this$single, "$this$single", it, "it", LinkupLogger.class, null, null);
        LinkupApiHolder apiHolder = (LinkupApiHolder)$this$single.b(bk.q_2.a(LinkupApiHolder.class), null, null);
        AppConfig config = (AppConfig)$this$single.b(bk.q_2.a(AppConfig.class), null, null);
        String productKey;
        // Both a missing config and a null product key give "", so LinkupSession always receives a
        // non-null key.
        if (config == null || (productKey = config.getDdProductKey()) == null) {
            productKey = "";
        }

        return new LinkupSession(logger, (SenseLogger)$this$single.b(bk.q_2.a(SenseLogger.class), null, null), apiHolder, productKey, (LinkupNetwork)$this$single.b(bk.q_2.a(LinkupNetwork.class), null, null));
    }
}
