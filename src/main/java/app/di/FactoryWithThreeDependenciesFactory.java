package app.di;

import app.installer.DeviceLinkupPresenter;
import app.linkup.setup.SenseLinkupState;
import app.linkup3.LinkupPreferences;
import app.linkup3.WifiNetworkNameProvider;
import app.linkup3.WifiScanner;
import app.provision.KoinResolver;

public final class FactoryWithThreeDependenciesFactory extends bk.i implements ak.p_2 {
    public static final FactoryWithThreeDependenciesFactory INSTANCE = new FactoryWithThreeDependenciesFactory();

    public FactoryWithThreeDependenciesFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$factory = (yl.a_2) receiver;
        // Only DeviceLinkupPresenter goes through KoinResolver.getChecked together with params.
        // The other three are looked up from the receiver directly.
        DeviceLinkupPresenter presenter = (DeviceLinkupPresenter) KoinResolver.getChecked($this$factory, "$this$factory", (wl.a_2) params, "it", DeviceLinkupPresenter.class, null, null);
        WifiNetworkNameProvider wifiNetworkNameProvider = (WifiNetworkNameProvider) $this$factory.b(bk.q_2.a(WifiNetworkNameProvider.class), null, null);
        LinkupPreferences linkupPreferences = (LinkupPreferences) $this$factory.b(bk.q_2.a(LinkupPreferences.class), null, null);
        WifiScanner wifiScanner = (WifiScanner) $this$factory.b(bk.q_2.a(WifiScanner.class), null, null);
        // WifiNetworkNameProvider is looked up before LinkupPreferences, but the constructor takes
        // LinkupPreferences second and the provider third. Their distinct types let the compiler
        // reject a swap.
        return new SenseLinkupState(presenter, linkupPreferences, wifiNetworkNameProvider, wifiScanner);
    }
}
