package session;

import handshake.PairingError;
import handshake.PairingState;
import handshake.SecurityContext;
import status.OperationStatus;

/**
 * One pairing with a WLD, as the handshake step sees its registration: its current step, who is
 * told of step changes, and its key material (the registration's provisioning manager).
 */
public class PairingSession {

    public interface Listener {
        void onStateChanged(PairingState state, OperationStatus status, PairingError error);
    }

    public PairingState state;
    public Listener listener;
    public SecurityContext securityContext;

    public PairingSession(Listener listener, SecurityContext securityContext) {
        this.listener = listener;
        this.securityContext = securityContext;
    }
}
