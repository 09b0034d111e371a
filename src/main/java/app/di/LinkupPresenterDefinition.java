/*
 * Creates a LinkupPresenter. A DeviceLinkupPresenter comes from the caller and fifteen
 * collaborators from the Koin scope. The caller's presenter is taken from the parameters rather
 * than resolved, so the link-up presenter works with the exact instance it is given. Two
 * repository types, ImpRepository and ImpRepository2, are injected side by side. Nothing is
 * null-checked up front, so a missing parameter or binding fails at its own cast or lookup.
 */
package app.di;

import app.home.HomeWebSource;
import app.home2.ApartmentInviteSource;
import app.home2.HomeListRepository;
import app.home2.HomesRepository;
import app.home2.BooleanStateSource;
import app.home2.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.ItemsSource;
import app.home2.PlacesProvider;
import app.installer.DeviceLinkupPresenter;
import app.installer.flow.InstallerFlowView;
import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStateStore;
import app.linkup3.WifiNetworkNameProvider;
import app.wifi.connect.LinkupSession;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LinkupPresenterDefinition extends Lambda implements Function2 {
    public static final LinkupPresenterDefinition INSTANCE = new LinkupPresenterDefinition();

    public LinkupPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // The only parameter read is the first one. It must be a DeviceLinkupPresenter, or the
        // cast throws ClassCastException.
        DeviceLinkupPresenter mainLinkupUseCase = (DeviceLinkupPresenter) ((DefinitionParameters) parametersObject).component1();
        // Each lookup below uses no qualifier and no parameters. They run in sequence, and the
        // first missing binding stops construction.
        InstallerFlowView installerFlowView = (InstallerFlowView) scope.get(Reflection.getOrCreateKotlinClass(InstallerFlowView.class), null, null);
        ImpRepository2 impRepository2 = (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null);
        LinkupSession linkupSession = (LinkupSession) scope.get(Reflection.getOrCreateKotlinClass(LinkupSession.class), null, null);
        PlacesProvider placesProvider = (PlacesProvider) scope.get(Reflection.getOrCreateKotlinClass(PlacesProvider.class), null, null);
        HomesRepository homesRepository = (HomesRepository) scope.get(Reflection.getOrCreateKotlinClass(HomesRepository.class), null, null);
        HomeListRepository homeListRepository = (HomeListRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeListRepository.class), null, null);
        // LinkupLogger is resolved from the scope, so the logger built with its app name and fixed
        // values is reused here.
        LinkupLogger linkupLogger = (LinkupLogger) scope.get(Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, null);
        SenseLogger senseLogger = (SenseLogger) scope.get(Reflection.getOrCreateKotlinClass(SenseLogger.class), null, null);
        BooleanStateSource booleanStateSource = (BooleanStateSource) scope.get(Reflection.getOrCreateKotlinClass(BooleanStateSource.class), null, null);
        ItemsSource itemsSource = (ItemsSource) scope.get(Reflection.getOrCreateKotlinClass(ItemsSource.class), null, null);
        ImpRepository impRepository = (ImpRepository) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null);
        ApartmentInviteSource apartmentInviteSource = (ApartmentInviteSource) scope.get(Reflection.getOrCreateKotlinClass(ApartmentInviteSource.class), null, null);
        WifiNetworkNameProvider wifiNetworkNameProvider = (WifiNetworkNameProvider) scope.get(Reflection.getOrCreateKotlinClass(WifiNetworkNameProvider.class), null, null);
        LinkupStateStore linkupStateStore = (LinkupStateStore) scope.get(Reflection.getOrCreateKotlinClass(LinkupStateStore.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) scope.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        // The constructor order (caller's presenter, view, ItemsSource, ApartmentInviteSource, the
        // home repositories, BooleanStateSource and so on) differs from the lookup order above. A
        // new dependency must be placed by the constructor's signature.
        return new LinkupPresenter(mainLinkupUseCase, installerFlowView, itemsSource, apartmentInviteSource, homesRepository, homeListRepository, booleanStateSource, impRepository, senseLogger, linkupLogger, linkupSession, placesProvider, impRepository2, linkupStateStore, wifiNetworkNameProvider, homeWebSource);
    }
}
