/*
 * Builds an InstallerFlowManager from a DeviceLinkupPresenter that the caller supplies and ten
 * scope services. These cover installer data, both Imp repositories, the WLD socket, auth, device
 * models, zone issue categories and the current user.
 */
package app.di;

import app.auth.AuthRepository;
import app.installer.flow.InstallerFlowView;
import app.installer.CountryFormState;
import app.installer.DeviceLinkupPresenter;
import app.installer.InstallerFlowManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.linkup3.ZoneIssueCategories;
import app.battery.DeviceModelMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.home2.CurrentUserRepository;
import app.home2.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.InstallerRepository;
import app.home2.SocketWldRepository;

public final class MainLinkupModule extends Lambda implements Function2 {
    public static final MainLinkupModule INSTANCE = new MainLinkupModule();

    public MainLinkupModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "$dstr$mainLinkupUseCase");
        // The caller must pass the presenter first; a wrong type there throws ClassCastException
        // before any scope lookup runs.
        DeviceLinkupPresenter mainLinkupUseCase = (DeviceLinkupPresenter) parametersHolder.component1();
        // The presenter leads the constructor, followed by the ten lookups in left-to-right order.
        // ImpRepository and ImpRepository2 are separate types, so each needs its own definition.
        return new InstallerFlowManager(mainLinkupUseCase, (CountryFormState) scope.get(Reflection.getOrCreateKotlinClass(CountryFormState.class), null, null), (InstallerFlowView) scope.get(Reflection.getOrCreateKotlinClass(InstallerFlowView.class), null, null), (InstallerRepository) scope.get(Reflection.getOrCreateKotlinClass(InstallerRepository.class), null, null), (ImpRepository) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null), (ImpRepository2) scope.get(Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, null), (SocketWldRepository) scope.get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeviceModelMapper) scope.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null), (ZoneIssueCategories) scope.get(Reflection.getOrCreateKotlinClass(ZoneIssueCategories.class), null, null), (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
