/*
 * Runs one of two SenseLogger calls as an Rx Action: kind 0 logs the wait for a connection, and
 * any other kind logs the network binding.
 */
package app.wifi.connect;

import app.linkup.log.SenseLogger;

public final class ControllerAction implements io.reactivex.functions.Action {

    public final int kind;
    public final SenseLogger senseLogger;

    public ControllerAction(SenseLogger senseLogger, int kind) {
        this.kind = kind;
        this.senseLogger = senseLogger;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.senseLogger.logWaitConnected();
                return;
            default:
                this.senseLogger.logBindNetwork();
                return;
        }
    }
}
