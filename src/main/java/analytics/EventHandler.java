/*
 * Single entry point through which typed events reach an analytics handler.
 */
package analytics;

import app.socket.value.TypedValue2;

public interface EventHandler {

    void handle(TypedValue2 event);
}
