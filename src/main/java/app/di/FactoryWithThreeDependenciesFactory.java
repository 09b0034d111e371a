/*
 * Assembles a SenseLinkupState from four scope dependencies: the presenter, the Wi-Fi network name
 * provider, the linkup preferences and the Wi-Fi scanner. The definition parameters are not read.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.setup.SenseLinkupState;
import app.linkup3.LinkupPreferences;
import app.linkup3.WifiNetworkNameProvider;
import app.linkup3.WifiScanner;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryWithThreeDependenciesFactory extends Lambda implements Function2 {
    public static final FactoryWithThreeDependenciesFactory INSTANCE = new FactoryWithThreeDependenciesFactory();

    public FactoryWithThreeDependenciesFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$factory = (Scope) receiver;
        // The presenter is requested by Java Class, while the other three use Kotlin class
        // references; both forms name the type to resolve.
        DeviceLinkupPresenter presenter = (DeviceLinkupPresenter) $this$factory.get(DeviceLinkupPresenter.class, null, null);
        WifiNetworkNameProvider wifiNetworkNameProvider = (WifiNetworkNameProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(WifiNetworkNameProvider.class), null, null);
        LinkupPreferences linkupPreferences = (LinkupPreferences) $this$factory.get(Reflection.getOrCreateKotlinClass(LinkupPreferences.class), null, null);
        WifiScanner wifiScanner = (WifiScanner) $this$factory.get(Reflection.getOrCreateKotlinClass(WifiScanner.class), null, null);
        // Lookup order differs from constructor order: the preferences are resolved third but
        // passed second, and the name provider is resolved second but passed third, so keep this
        // mapping when editing either list.
        return new SenseLinkupState(presenter, linkupPreferences, wifiNetworkNameProvider, wifiScanner);
    }
}
