package pairing;

import handshake.PairingError;
import handshake.PairingState;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import session.PairingSession;
import status.OperationStatus;

/**
 * Runs the pairing session and publishes its step changes: every change on statusEvents, failed
 * ones also on errorEvents.
 */
public class PairingService {

    /** One step change of the session. */
    public static final class StateEvent {
        public final PairingState state;
        public final OperationStatus status;
        public final PairingError error;

        public StateEvent(PairingState state, OperationStatus status, PairingError error) {
            this.state = state;
            this.status = status;
            this.error = error;
        }

        @Override
        public String toString() {
            return "StateEvent(state=" + state + ", status=" + status + ", error=" + error + ")";
        }
    }

    public final Subject<StateEvent> statusEvents = PublishSubject.<StateEvent>create().toSerialized();
    public final Subject<StateEvent> errorEvents = PublishSubject.<StateEvent>create().toSerialized();
    public final PairingSession session = new PairingSession(new PairingSession.Listener() {
        @Override
        public void onStateChanged(PairingState state, OperationStatus status, PairingError error) {
            StateEvent event = new StateEvent(state, status, error);
            statusEvents.onNext(event);
            if (status == OperationStatus.Failed) {
                errorEvents.onNext(event);
            }
        }
    });
}
