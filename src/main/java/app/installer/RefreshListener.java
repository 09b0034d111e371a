package app.installer;

/**
 * Finishes the navigator before notifying the object that was passed in.
 */
public final class RefreshListener implements mi.e {
    public final InstallerFlowManager flowManager;

    public RefreshListener(InstallerFlowManager flowManager) {
        this.flowManager = flowManager;
    }

    @Override
    public final void a(mi.c_2 it) {
        InstallerFlowManager manager = this.flowManager;
        a5.c_2.p(manager, "this$0");
        a5.c_2.p(it, "it");
        // Navigation finishes before it.b() runs.
        manager.navigator.finish();
        it.b();
    }
}
