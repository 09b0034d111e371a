package session;

import handshake.PairingError;
import handshake.PairingState;
import handshake.SecurityContext;
import status.OperationStatus;

/** One pairing with a WLD: its current step, who is told of step changes, and its key material. */
public class PairingSession {

    public interface Listener {
        void onStateChanged(PairingState state, OperationStatus status, PairingError error);
    }

    public PairingState state;
    public Listener listener;
    public SecurityContext securityContext = new SecurityContext();

    public PairingSession(Listener listener) {
        this.listener = listener;
    }
}
