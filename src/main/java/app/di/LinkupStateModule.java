/*
 * Builds a WldLinkupPresenter from a DeviceLinkupPresenter that the caller supplies and thirteen
 * collaborators looked up in the Koin scope. Each dependency is first resolved into its own local
 * variable, and then all of them are handed to the constructor together. MainLinkupModule reads
 * its first parameter the same way, so one caller-supplied presenter can feed both definitions.
 */
package app.di;

import app.installer.flow.InstallerFlowView;
import app.installer.DeviceLinkupPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.linkup3.WifiNetworkNameProvider;
import location.LocationChecker;
import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import provisioning.WldConnectManager;
import app.home2.ApartmentInviteSource;
import app.home2.BooleanStateSource;
import app.home2.HomeRepository;
import app.home2.PlacesProvider;
import app.home2.SocketWldRepository;
import app.linkup.setup.LinkupStateStore;
import app.home.HomeWebSource;
import app.wld.linkup.WldLinkupPresenter;

public final class LinkupStateModule extends Lambda implements Function2 {
    public static final LinkupStateModule INSTANCE = new LinkupStateModule();

    public LinkupStateModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$mainLinkupUseCase");
        // The presenter comes from the caller, not from the scope, so whoever resolves this
        // definition must pass it as the first parameter; a wrong type throws ClassCastException
        // here.
        DeviceLinkupPresenter mainLinkupUseCase = (DeviceLinkupPresenter) parametersHolder.component1();
        // Lookups run one per statement in this order, and a missing definition fails at its own
        // line, before the constructor is reached.
        InstallerFlowView installerFlowView = (InstallerFlowView) scope.get(Reflection.getOrCreateKotlinClass(InstallerFlowView.class), null, null);
        LinkupStateStore linkupStateStore = (LinkupStateStore) scope.get(Reflection.getOrCreateKotlinClass(LinkupStateStore.class), null, null);
        WifiNetworkNameProvider wifiNetworkNameProvider = (WifiNetworkNameProvider) scope.get(Reflection.getOrCreateKotlinClass(WifiNetworkNameProvider.class), null, null);
        RetryDelegate retryDelegate = (RetryDelegate) scope.get(Reflection.getOrCreateKotlinClass(RetryDelegate.class), null, null);
        ApartmentInviteSource apartmentInviteSource = (ApartmentInviteSource) scope.get(Reflection.getOrCreateKotlinClass(ApartmentInviteSource.class), null, null);
        HomeRepository homeRepository = (HomeRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null);
        PlacesProvider placesProvider = (PlacesProvider) scope.get(Reflection.getOrCreateKotlinClass(PlacesProvider.class), null, null);
        WldConnectManager provisioningHelper = (WldConnectManager) scope.get(Reflection.getOrCreateKotlinClass(WldConnectManager.class), null, null);
        SocketWldRepository socketWldRepository = (SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null);
        ScanResultLogger scanResultLogger = (ScanResultLogger) scope.get(Reflection.getOrCreateKotlinClass(ScanResultLogger.class), null, null);
        LocationChecker locationChecker = (LocationChecker) scope.get(Reflection.getOrCreateKotlinClass(LocationChecker.class), null, null);
        BooleanStateSource booleanStateSource = (BooleanStateSource) scope.get(Reflection.getOrCreateKotlinClass(BooleanStateSource.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) scope.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        // The argument order differs from the lookup order and must follow WldLinkupPresenter's
        // constructor; for example, apartmentInviteSource is resolved fifth but passed third.
        return new WldLinkupPresenter(mainLinkupUseCase, installerFlowView, apartmentInviteSource, homeRepository, retryDelegate, scanResultLogger, placesProvider, linkupStateStore, wifiNetworkNameProvider, provisioningHelper, socketWldRepository, booleanStateSource, locationChecker, homeWebSource);
    }
}
