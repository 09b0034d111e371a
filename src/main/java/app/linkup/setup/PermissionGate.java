package app.linkup.setup;

import errors.NoPermissionException;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import linkup.ScanState;

/**
 * Lets the Sense link-up go on only with the permissions granted: completes when they are, and
 * otherwise moves the scan state to NoPermission and fails with NoPermissionException.
 */
public final class PermissionGate implements CompletableOnSubscribe {
    public final Boolean hasPermission;
    public final LinkupPresenter presenter;

    public PermissionGate(Boolean hasPermission, LinkupPresenter presenter) {
        this.hasPermission = hasPermission;
        this.presenter = presenter;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // Unboxing: a null flag throws NullPointerException.
        if (hasPermission) {
            emitter.onComplete();
        } else {
            // The state is updated before the error is emitted, so observers already see
            // NoPermission.
            presenter.viewEvents.scanState.onNext(ScanState.NoPermission.INSTANCE);
            emitter.onError(NoPermissionException.INSTANCE);
        }
    }
}
