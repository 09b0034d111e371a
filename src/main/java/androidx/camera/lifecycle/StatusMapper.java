package androidx.camera.lifecycle;

import device.provisioning.ProvisioningStep;
import io.reactivex.functions.Predicate;
import provisioning.WldConnectManager.StepEvent;

/** (App code in a library package.) Passes the error events of the handshake step. */
public final class StatusMapper implements Predicate<StepEvent> {
    public static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {
    }

    @Override
    public boolean test(StepEvent event) {
        return event.step == ProvisioningStep.Handshake;
    }
}
