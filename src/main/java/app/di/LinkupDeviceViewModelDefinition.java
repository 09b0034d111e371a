package app.di;

import app.battery.DeviceModelMapper;
import app.home.dashboard.LinkupDeviceViewModel;
import app.home2.CurrentUserRepository;
import app.home2.HomeRepository;
import app.home2.ImpRepository;
import app.home2.SocketWldRepository;

public final class LinkupDeviceViewModelDefinition extends bk.i implements ak.p_2 {
    public static final LinkupDeviceViewModelDefinition INSTANCE = new LinkupDeviceViewModelDefinition();

    public LinkupDeviceViewModelDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // ImpRepository and HomeRepository here are the app.home2 types; HomeWebSource uses
        // app.dashboard2.HomeRepository and SensesUseCase uses app.core.ImpRepository. Arguments
        // follow LinkupDeviceViewModel's constructor order.
        return new LinkupDeviceViewModel((ImpRepository) scope.b(bk.q_2.a(ImpRepository.class), null, null), (SocketWldRepository) scope.b(bk.q_2.a(SocketWldRepository.class), null, null), (CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null), (DeviceModelMapper) scope.b(bk.q_2.a(DeviceModelMapper.class), null, null), (HomeRepository) scope.b(bk.q_2.a(HomeRepository.class), null, null));
    }
}
