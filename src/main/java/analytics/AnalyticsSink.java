/*
 * Extends EventHandler with callbacks that filters use to log events and close sessions.
 */
package analytics;

import app.socket.value.TypedValue2;

public interface AnalyticsSink extends EventHandler {

    void endSession();

    void track(TypedValue2 event);
}
