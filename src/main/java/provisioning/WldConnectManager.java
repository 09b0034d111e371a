package provisioning;

import android.content.Context;

import base.WldStateListener;

import device.registration.WldDeviceRegistration;

import discovery.WldDiscovery;

import pairing.PairingService;

import app.linkup.log.RetryDelegate;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import status.OperationStatus;

import wifi.WifiNetwork;

/**
 * Link-up side of the WLD provisioning: the device registration reports its connection state,
 * step changes, raw messages and the networks the device found here, and WldLinkupPresenter
 * reads them as Rx streams (it is the registration's state listener). One instance lives in the
 * Koin root scope (ProvisioningServiceDefinition).
 */
public final class WldConnectManager extends RegistrationHolder implements WldStateListener {

    /** One step change as reported by the registration. */
    public static final class StepEvent {
        public final ProvisioningStep step;
        public final OperationStatus status;
        public final ProvisioningError error;

        public StepEvent(ProvisioningStep step, OperationStatus status, ProvisioningError error) {
            this.step = step;
            this.status = status;
            this.error = error;
        }

        @Override
        public String toString() {
            return "StepEvent(step=" + step + ", status=" + status + ", error=" + error + ")";
        }
    }

    /** Thrown into a step stream when the registration reports the step as failed. */
    public static final class StepFailedException extends Exception {
        public final ProvisioningStep step;
        public final ProvisioningError error;

        public StepFailedException(ProvisioningStep step, ProvisioningError error) {
            super("Provisioning step " + step + " failed: " + error);
            this.step = step;
            this.error = error;
        }
    }

    public final Context context;
    // registration (RegistrationHolder): the WLD registration this link-up drives (ProvisionTask
    // sends the chosen network through it).

    /** Retries of the connection are written to the link-up log through it. */
    public final RetryDelegate retryDelegate;

    /** Raw messages read from the device (status and data characteristics). */
    public final PublishSubject<Object> converter = PublishSubject.create();

    /** Step changes reported by the registration. */
    public final PublishSubject<StepEvent> source = PublishSubject.create();

    /** The networks from the device's last Wi-Fi scan. */
    public final PublishSubject<List<WifiNetwork>> networks = PublishSubject.create();

    /** Connection state of the device, DISCONECTED until the registration reports otherwise. */
    public final BehaviorSubject<ConnectionState> connectionState = BehaviorSubject.createDefault(ConnectionState.DISCONECTED);

    /** The device discovery, as the link-up's scan step uses it. */
    public final WldDiscovery discovery;

    /** The pairing with the device, as the link-up's handshake step uses it. */
    public final PairingService pairing;

    /** Attaches a new registration that reports to this manager. */
    public WldConnectManager(Context context, RetryDelegate retryDelegate) {
        this.context = context;
        this.retryDelegate = retryDelegate;
        this.registration = new WldDeviceRegistration(context);
        this.registration.stateListener = this;
        this.discovery = new WldDiscovery(this);
        this.pairing = new PairingService(registration);
    }

    public final void onConnectionStateChanged(ConnectionState state) {
        connectionState.onNext(state);
    }

    /**
     * A step change of the registration. A successful discovery first gives the devices the scan
     * found (discovery.foundDevices), then the step event.
     */
    @Override
    public final void onStepChanged(ProvisioningStep step, OperationStatus status, ProvisioningError error) {
        if (step == ProvisioningStep.DeviceDiscovery && status == OperationStatus.Success) {
            discovery.foundDevices.onNext(registration.scanner.currentState());
        }
        StepEvent event = new StepEvent(step, status, error);
        source.onNext(event);
        pairing.onStepChanged(event);
    }

    @Override
    public final void onNetworksReceived(List<WifiNetwork> found) {
        networks.onNext(found);
    }

    public final void onMessageReceived(Object message) {
        converter.onNext(message);
    }

    /**
     * The step events of one step from events: completes the stream with the step's success
     * event, and fails it with StepFailedException when the step fails. Initiated events pass.
     */
    public final Observable<StepEvent> scan(Observable<StepEvent> events, ProvisioningStep step) {
        return events.filter(event -> event.step == step)
                .flatMap(event -> event.status == OperationStatus.Failed
                        ? Observable.<StepEvent>error(new StepFailedException(event.step, event.error))
                        : Observable.just(event))
                .takeUntil(event -> event.status == OperationStatus.Success);
    }

    /**
     * Completes once the device is connected (any state other than DISCONECTED), at once when it
     * already is.
     */
    public final Completable connect() {
        return connectionState.filter(state -> state != ConnectionState.DISCONECTED)
                .firstOrError()
                .ignoreElement();
    }

    public final boolean isConnected() {
        ConnectionState state = connectionState.getValue();
        return state != null && state != ConnectionState.DISCONECTED;
    }
}
