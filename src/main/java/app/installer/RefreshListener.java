/*
 * A Completable source that finishes the flow manager's navigator on each subscription and then
 * completes the observer, so nothing happens until something subscribes.
 */
package app.installer;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements CompletableSource {
    public final InstallerFlowManager flowManager;

    public RefreshListener(InstallerFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void subscribe(CompletableObserver it) {
        InstallerFlowManager manager = this.flowManager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator is finished before onComplete, so any step chained after this source runs
        // only once finish has returned.
        manager.navigator.finish();
        it.onComplete();
    }
}
