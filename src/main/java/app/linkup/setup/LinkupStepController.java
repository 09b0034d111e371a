package app.linkup.setup;

import app.home2.ApartmentInviteSource;
import app.installer.flow.InstallerFlowView;
import app.linkup4.FocusedDevice;
import app.linkup4.LinkupData;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import setupmodel.SetupDevice;
import setupmodel.SetupState;

/**
 * Drives the requirements step of a link-up (its next button): the step's state, read from the
 * presenter's link-up data, the device the link-up is for, the screens that follow, and the
 * user's apartment invites.
 */
public final class LinkupStepController {
    public final LinkupPresenter presenter;
    public final StepNavigator navigator;
    public final InviteRepository repository;
    private final SetupState state = new SetupState();

    public LinkupStepController(LinkupPresenter presenter) {
        this.presenter = presenter;
        this.navigator = new StepNavigator(presenter.navigator);
        this.repository = new InviteRepository(presenter.usrApartmentRepository, state);
    }

    /**
     * The step's state. active (the installer flow runs) and pendingValue (the home already chosen
     * for this link-up) are read from the presenter's current link-up data on each call.
     */
    public SetupState setupState() {
        LinkupData<?, ?> data = presenter.getFilter();
        state.active = data.hasInstallerData();
        state.pendingValue = data.homeId;
        return state;
    }

    /** The device of this link-up: the installer flow's focused device (one being replaced). */
    public Session session() {
        InstallerFlowData installerData = presenter.getFilter().installerData;
        FocusedDevice focused = installerData == null ? null : installerData.focusedDevice;
        if (focused == null || focused.universalDeviceModel == null) {
            return new Session(null);
        }
        return new Session(new SetupDevice(focused.universalDeviceModel));
    }

    /**
     * Runs once the invites are loaded again (FlowStep 0): the user's apartment invites are offered
     * when there are any; otherwise the user's homes, to choose the one for the device.
     */
    public Completable onInvitesLoaded() {
        return (Completable) new FlowStep(presenter, 0).apply(state.cachedValue);
    }

    /** The device of the link-up; device is null when there is none. */
    public static final class Session {
        public final SetupDevice device;

        public Session(SetupDevice device) {
            this.device = device;
        }
    }

    /** The screens that follow the requirements step. */
    public static final class StepNavigator {
        public final InstallerFlowView view;

        public StepNavigator(InstallerFlowView view) {
            this.view = view;
        }

        /** The installer's device (a replacement keeps its name): on to inserting the batteries. */
        public void openNextStep() {
            view.showSaved();
        }

        /** On to naming the new device. */
        public void openSummary() {
            view.hideKeyboard();
        }
    }

    /** The user's apartment invites, kept in the state's cachedValue. */
    public static final class InviteRepository {
        public final ApartmentInviteSource source;
        public final SetupState state;

        public InviteRepository(ApartmentInviteSource source, SetupState state) {
            this.source = source;
            this.state = state;
        }

        /** Loads the invites on the io scheduler and keeps them; completes when they are kept. */
        public Completable load() {
            return source.listApartmentInvites()
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(invites -> state.cachedValue = invites)
                    .ignoreElement();
        }
    }
}
