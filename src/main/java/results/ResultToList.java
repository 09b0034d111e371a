/*
 * Keeps only step events that report a successful Handshake step, through one shared stateless
 * instance.
 */
package results;

import device.provisioning.ProvisioningStep;
import io.reactivex.functions.Predicate;
import provisioning.WldConnectManager.StepEvent;
import status.OperationStatus;

/** Passes the status event that ends the handshake successfully. */
public final class ResultToList implements Predicate<StepEvent> {
    public static final ResultToList INSTANCE = new ResultToList();

    private ResultToList() {
    }

    @Override
    public boolean test(StepEvent event) {
        // Both fields are compared by identity, so a Handshake event with any other status, or a
        // Success event for any other step, yields false.
        return event.step == ProvisioningStep.Handshake && event.status == OperationStatus.Success;
    }
}
