package app.installer;

import app.home2.CurrentUserRepository;
import app.installer.flow.InstallerFlowView;
import app.linkup.log.ConnectionLogger;
import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStateStore;
import app.wld.linkup.WldLinkupPresenter;
import bk.q_2;
import com.solvedor.com.linkup.model.DeviceType;
import linkup.ScanState;

/**
 * Links up one device type at a time in the installer flow; selectedDevice decides which linkup
 * presenter resolveDeviceView hands back.
 */
public final class DeviceLinkupPresenter implements pl.d_2 {

    public DeviceType selectedDevice;

    public final LinkupStateStore eventsUseCase;
    public final InstallerFlowView navigator;
    public final ConnectionLogger localLog;
    public final qj.e viewModel;
    public final CurrentUserRepository userRepository;

    public pi.b_2 subscription;

    public DeviceLinkupPresenter(LinkupStateStore viewLinkupEventsUseCase, InstallerFlowView navigator, ConnectionLogger localLog, CurrentUserRepository userRepository) {
        this.eventsUseCase = viewLinkupEventsUseCase;
        this.navigator = navigator;
        this.localLog = localLog;
        this.userRepository = userRepository;
        a5.c_2.p(viewLinkupEventsUseCase, "viewLinkupEventsUseCase");
        a5.c_2.p(navigator, "navigator");
        a5.c_2.p(localLog, "localLog");
        a5.c_2.p(userRepository, "userRepository");

        // Passes this presenter as the injection parameter
        final class OwnerParameters extends bk.i implements ak.a_2 {
            @Override
            public Object b() {
                return a5.c_2.G(DeviceLinkupPresenter.this);
            }

            OwnerParameters() {
                super(0);
            }
        }
        // The flow repository comes through EventsProvider with this presenter as its parameter
        // and is read back through getViewModel().
        this.viewModel = k5.b_2.G(3, new EventsProvider(this, null, new OwnerParameters()));

        final class FinishedListener extends bk.i implements ak.l_2 {
            @Override
            public Object j(Object value) {
                Boolean isCompleted = (Boolean) value;
                a5.c_2.o(isCompleted, "isCompeted");
                // Only a true completion reaches the device view; false leaves it untouched.
                if (isCompleted) {
                    UserSocketView socketView = DeviceLinkupPresenter.this.resolveDeviceView();
                    if (socketView != null) {
                        socketView.showEmpty();
                    }

                    socketView = DeviceLinkupPresenter.this.resolveDeviceView();
                    if (socketView != null) {
                        socketView.showEmpty();
                    }
                }

                return qj.n_2.a;
            }

            FinishedListener() {
                super(1);
            }
        }
        // The handle to the finishedSubject listener is kept in subscription.
        subscription = lj.a_2.i(viewLinkupEventsUseCase.finishedSubject, null, null, new FinishedListener(), 3);
    }

    @Override
    public pl.a_2 getKoin() {
        return pl.d_2.a_2.a();
    }


    /**
     * Returns null when no device view resolves for the type, so callers must cope with a missing
     * loader.
     */
    public final mi.a_2 selectDevice(DeviceType deviceType) {
        a5.c_2.p(deviceType, "deviceType");
        // Runs before the new type is stored, so the refresh inside clearState reaches the
        // previously selected device's view, not the new one.
        clearState();
        selectedDevice = deviceType;
        UserSocketView view = resolveDeviceView();
        return view == null ? null : view.loadHomes();
    }

    public final void clearState() {
        // Scan state goes back to Idle before the flow repository is reset.
        eventsUseCase.postAction(ScanState.Idle.INSTANCE);
        getViewModel().resetState();
        // With nothing selected yet there is no device view to refresh.
        if (selectedDevice != null) {
            UserSocketView deviceView = resolveDeviceView();
            if (deviceView != null) {
                deviceView.refreshData();
            }

        }
    }

    public final InstallerFlowRepository getViewModel() {
        return (InstallerFlowRepository) viewModel.getValue();
    }




    /**
     * SENSE maps to LinkupPresenter and WLD to WldLinkupPresenter, each requested through
     * getKoin() with this presenter as parameter. A null selection or any other device type yields
     * null.
     */
    public final UserSocketView resolveDeviceView() {
        DeviceType selectedDevice = this.selectedDevice;
        UserSocketView deviceView = null;
        if (selectedDevice != null) {
            switch (selectedDevice) {
                case SENSE: {
                    final class SenseParameters extends bk.i implements ak.a_2 {
                        @Override
                        public Object b() {
                            return a5.c_2.G(DeviceLinkupPresenter.this);
                        }

                        SenseParameters() {
                            super(0);
                        }
                    }
                    deviceView = (UserSocketView) getKoin().a.g().b(q_2.a(LinkupPresenter.class), null, new SenseParameters());
                    break;
                }
                case WLD: {
                    final class WldParameters extends bk.i implements ak.a_2 {
                        @Override
                        public Object b() {
                            return a5.c_2.G(DeviceLinkupPresenter.this);
                        }

                        WldParameters() {
                            super(0);
                        }
                    }
                    deviceView = (UserSocketView) getKoin().a.g().b(q_2.a(WldLinkupPresenter.class), null, new WldParameters());
                    break;
                }
            }
        }

        return deviceView;
    }



}
