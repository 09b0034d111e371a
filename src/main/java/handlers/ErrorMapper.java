package handlers;

import app.wld.linkup.PairingFailedException;
import io.reactivex.functions.Function;
import pairing.PairingService;

/** Turns a failed handshake event into the pairing failure of the link-up. */
public final class ErrorMapper implements Function<PairingService.StateEvent, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    @Override
    public Object apply(PairingService.StateEvent event) throws Exception {
        throw new PairingFailedException();
    }
}
