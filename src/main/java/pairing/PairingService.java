package pairing;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import device.registration.WldDeviceRegistration;
import handshake.SecurityContext;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import provisioning.WldConnectManager.StepEvent;
import session.PairingSession;
import status.OperationStatus;

/**
 * The pairing side of the provisioning service (WldConnectManager.pairing), as the handshake step
 * of the WLD link-up uses it: the session of its registration, whose step changes go to the
 * registration, and the registration's step events: every change on statusEvents, failed ones
 * also on errorEvents.
 */
public class PairingService {

    public final Subject<StepEvent> statusEvents = PublishSubject.<StepEvent>create().toSerialized();
    public final Subject<StepEvent> errorEvents = PublishSubject.<StepEvent>create().toSerialized();
    public final PairingSession session;

    public PairingService(final WldDeviceRegistration registration) {
        session = new PairingSession((state, status, error) -> {
            ProvisioningStep step = ProvisioningStep.valueOf(state.name());
            registration.currentStep = step;
            registration.stateListener.onStepChanged(step, status, ProvisioningError.valueOf(error.name()));
        }, (SecurityContext) registration.commonLogic);
    }

    /** A step change of the registration. */
    public void onStepChanged(StepEvent event) {
        statusEvents.onNext(event);
        if (event.status == OperationStatus.Failed) {
            errorEvents.onNext(event);
        }
    }
}
