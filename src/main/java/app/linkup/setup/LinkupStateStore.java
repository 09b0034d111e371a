/*
 * Holds the state of a device link-up in RxJava subjects. stateSubject replays the latest
 * DeviceState to new subscribers, while actionSubject delivers ScanState actions only to current
 * subscribers. loadingSubject and finishedSubject both start at false. Every posting method pushes
 * a value into one of these subjects; scanState and loading expose the action and loading subjects
 * under other names, and Events forwards to postAction.
 */
package app.linkup.setup;

import app.core.SettingsStore;
import app.device.DeviceState;
import app.device.LinkupFlow;
import linkup.ScanState;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.Objects;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class LinkupStateStore implements LinkupFlow {
    /**
     * Read only when postDeviceState$default is asked to default the debug-menu flag.
     */
    public final SettingsStore appSettingsStorage;
    public final PublishSubject<ScanState> actionSubject;
    public final BehaviorSubject<Boolean> finishedSubject;
    public final BehaviorSubject<Boolean> loadingSubject;
    public final BehaviorSubject<DeviceState> stateSubject;

    public LinkupStateStore(SettingsStore settingsStorage) {
        Intrinsics.checkNotNullParameter(settingsStorage, "appSettingsStorage");
        this.appSettingsStorage = settingsStorage;
        this.stateSubject = BehaviorSubject.create();
        this.actionSubject = PublishSubject.create();
        Boolean bool = Boolean.FALSE;
        this.loadingSubject = BehaviorSubject.createDefault(bool);
        this.finishedSubject = BehaviorSubject.createDefault(bool);
        // These aliases point at the same subjects, so posting through either name reaches the
        // same subscribers.
        this.scanState = this.actionSubject;
        this.loading = this.loadingSubject;
    }

    /**
     * Follows the Kotlin default-argument pattern. Bit 2 of the mask replaces the state with
     * false, and bit 8 replaces the debug flag with the stored "key_ludbm_enabled" preference,
     * which defaults to false. For example, mask 10 applies both defaults and mask 0 uses the
     * passed values; i goes into the ActiveState unchanged.
     */
    public static void postDeviceState$default(LinkupStateStore linkupStateStore, int i, boolean z, DeviceType deviceType, boolean z2, int i2) {
        boolean state = (i2 & 2) != 0 ? false : z;
        boolean debugMenuEnabled = (i2 & 8) != 0
                ? linkupStateStore.appSettingsStorage.prefs.getBoolean("key_ludbm_enabled", false)
                : z2;
        Objects.requireNonNull(linkupStateStore);
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        linkupStateStore.stateSubject.onNext(new DeviceState.ActiveState(deviceType, state, debugMenuEnabled, i));
    }

    /** The same as postDeviceState$default (mask bits 2 and 8 as described there). */
    public static void postDeviceState(LinkupStateStore linkupStateStore, int i, boolean z, DeviceType deviceType, boolean z2, int i2) {
        postDeviceState$default(linkupStateStore, i, z, deviceType, z2, i2);
    }

    @Override
    public void notifyFound() {
        ScanState action = ScanState.Found.INSTANCE;
        postAction(action);
    }

    @Override
    public void finish() {
        this.finishedSubject.onNext(Boolean.TRUE);
    }

    public final void postProgress(int channel) {
        DeviceState state = new DeviceState.PendingState(channel);
        this.stateSubject.onNext(state);
    }

    public final void reset() {
        DeviceState.UnknownState unknownState = DeviceState.UnknownState.INSTANCE;
        this.stateSubject.onNext(unknownState);
    }

    /**
     * The state switches to OffState before the Failed action is posted, so a subscriber handling
     * the failure already sees the device as off. The toString result is discarded.
     */
    public final void postError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        error.toString();
        DeviceState offState = DeviceState.OffState.INSTANCE;
        this.stateSubject.onNext(offState);
        ScanState action = new ScanState.Failed(error);
        this.actionSubject.onNext(action);
    }

    /** The scan state stream under the name the presenters use. */
    public final PublishSubject<ScanState> scanState;
    /** The loading flag stream under the name the presenters use. */
    public final BehaviorSubject<Boolean> loading;
    /** Posting side of the scan state stream. */
    public final Events events = new Events();

    public final class Events {
        public void post(ScanState action) {
            postAction(action);
        }

        public void emit(ScanState action) {
            postAction(action);
        }
    }

    /** Moves the link-up dialog to the given step. */
    public final void setStep(int step) {
        postProgress(step);
    }

    /** A step started: the dialog shows it is busy. */
    public final void viewEvents() {
        // This method only ever posts true.
        this.loadingSubject.onNext(Boolean.TRUE);
    }

    /** Starts the link-up process: the flow turns busy, which brings up the status dialog. */
    public final void startLinkupProcess() {
        viewEvents();
    }

    public final void postAction(ScanState action) {
        this.actionSubject.onNext(action);
    }

    public final void postDefaultAction() {
        // The Code action posted here carries null.
        ScanState action = new ScanState.Code(null);
        this.actionSubject.onNext(action);
    }
}
