package camera;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Completes when the permission the step needs is granted. `variant` 4 (WLD link-up, owner the
 * presenter): Bluetooth scanning needs it; without it the step fails with a SecurityException, as
 * the BLE API itself would.
 */
public final class PermissionCheck implements CompletableOnSubscribe {
    public final Boolean granted;
    public final Object owner;
    public final int variant;

    public PermissionCheck(Boolean granted, Object owner, int variant) {
        this.granted = granted;
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        if (Boolean.TRUE.equals(granted)) {
            emitter.onComplete();
        } else {
            emitter.onError(new SecurityException("Permission needed for the Bluetooth scan was not granted"));
        }
    }
}
