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

/**
 * Builds LinkupPresenter from one caller-supplied value plus fifteen collaborators requested by
 * class.
 */
public final class LinkupPresenterDefinition extends bk.i implements ak.p_2 {
    public static final LinkupPresenterDefinition INSTANCE = new LinkupPresenterDefinition();

    public LinkupPresenterDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        // mainLinkupUseCase comes through a5.b_2.h with the parameters object, not by class; it
        // must be a DeviceLinkupPresenter, or the cast throws ClassCastException.
        DeviceLinkupPresenter mainLinkupUseCase = (DeviceLinkupPresenter) a5.b_2.h(scope, "$this$single", (wl.a_2) parametersObject, "$dstr$mainLinkupUseCase");
        InstallerFlowView installerFlowView = (InstallerFlowView) scope.b(bk.q_2.a(InstallerFlowView.class), null, null);
        // ImpRepository2 and ImpRepository are distinct types, and both are passed; keep them in
        // their separate constructor slots.
        ImpRepository2 impRepository2 = (ImpRepository2) scope.b(bk.q_2.a(ImpRepository2.class), null, null);
        LinkupSession linkupSession = (LinkupSession) scope.b(bk.q_2.a(LinkupSession.class), null, null);
        PlacesProvider placesProvider = (PlacesProvider) scope.b(bk.q_2.a(PlacesProvider.class), null, null);
        HomesRepository homesRepository = (HomesRepository) scope.b(bk.q_2.a(HomesRepository.class), null, null);
        HomeListRepository homeListRepository = (HomeListRepository) scope.b(bk.q_2.a(HomeListRepository.class), null, null);
        LinkupLogger linkupLogger = (LinkupLogger) scope.b(bk.q_2.a(LinkupLogger.class), null, null);
        SenseLogger senseLogger = (SenseLogger) scope.b(bk.q_2.a(SenseLogger.class), null, null);
        BooleanStateSource booleanStateSource = (BooleanStateSource) scope.b(bk.q_2.a(BooleanStateSource.class), null, null);
        ItemsSource itemsSource = (ItemsSource) scope.b(bk.q_2.a(ItemsSource.class), null, null);
        ImpRepository impRepository = (ImpRepository) scope.b(bk.q_2.a(ImpRepository.class), null, null);
        ApartmentInviteSource apartmentInviteSource = (ApartmentInviteSource) scope.b(bk.q_2.a(ApartmentInviteSource.class), null, null);
        WifiNetworkNameProvider wifiNetworkNameProvider = (WifiNetworkNameProvider) scope.b(bk.q_2.a(WifiNetworkNameProvider.class), null, null);
        LinkupStateStore linkupStateStore = (LinkupStateStore) scope.b(bk.q_2.a(LinkupStateStore.class), null, null);
        HomeWebSource homeWebSource = (HomeWebSource) scope.b(bk.q_2.a(HomeWebSource.class), null, null);
        // Constructor order differs from the lookups above: itemsSource is third and homeWebSource
        // is last. Follow LinkupPresenter's signature when adding or moving arguments.
        return new LinkupPresenter(mainLinkupUseCase, installerFlowView, itemsSource, apartmentInviteSource, homesRepository, homeListRepository, booleanStateSource, impRepository, senseLogger, linkupLogger, linkupSession, placesProvider, impRepository2, linkupStateStore, wifiNetworkNameProvider, homeWebSource);
    }
}
