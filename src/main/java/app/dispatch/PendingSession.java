package app.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A camera capture session (CameraX's CaptureSession in the copied code): it is created unopened,
 * carries the use cases of its configuration, and once closed stays closed.
 */
public final class PendingSession {
    public final List<Object> useCases = new ArrayList<>();
    public boolean opened;
    public boolean closed;

    /** Replaces the use cases the session is configured for. */
    public void configure(Collection<?> attached) {
        useCases.clear();
        useCases.addAll(attached);
    }

    public void open() {
        if (!closed) {
            opened = true;
        }
    }

    public void close() {
        opened = false;
        closed = true;
        useCases.clear();
    }
}
