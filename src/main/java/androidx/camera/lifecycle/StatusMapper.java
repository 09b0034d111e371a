package androidx.camera.lifecycle;

import handshake.PairingState;
import io.reactivex.functions.Predicate;
import pairing.PairingService;

/** (App code in a library package.) Passes the error events of the handshake step. */
public final class StatusMapper implements Predicate<PairingService.StateEvent> {
    public static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {
    }

    @Override
    public boolean test(PairingService.StateEvent event) {
        return event.state == PairingState.Handshake;
    }
}
