package handlers;

import app.wld.linkup.PairingFailedException;
import io.reactivex.functions.Function;
import provisioning.WldConnectManager.StepEvent;

/** Turns a failed handshake event into the pairing failure of the link-up. */
public final class ErrorMapper implements Function<StepEvent, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    @Override
    public Object apply(StepEvent event) throws Exception {
        throw new PairingFailedException();
    }
}
