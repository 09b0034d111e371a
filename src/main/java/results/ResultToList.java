package results;

import handshake.PairingState;
import io.reactivex.functions.Predicate;
import pairing.PairingService;
import status.OperationStatus;

/** Passes the status event that ends the handshake successfully. */
public final class ResultToList implements Predicate<PairingService.StateEvent> {
    public static final ResultToList INSTANCE = new ResultToList();

    private ResultToList() {
    }

    @Override
    public boolean test(PairingService.StateEvent event) {
        return event.state == PairingState.Handshake && event.status == OperationStatus.Success;
    }
}
