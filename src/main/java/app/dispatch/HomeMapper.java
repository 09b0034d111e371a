package app.dispatch;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The capture sessions of one camera (CameraX's CaptureSessionRepository in the copied code, not
 * app.home2.HomeMapper): the ones being created and the active ones, both guarded by lock.
 */
public final class HomeMapper {
    public final Object lock = new Object();
    public final Set<CaptureSessionBase> creatingSessions = new LinkedHashSet<>();
    public final Set<CaptureSessionBase> activeSessions = new LinkedHashSet<>();

    public void onCreating(CaptureSessionBase session) {
        synchronized (lock) {
            creatingSessions.add(session);
        }
    }

    public void onActive(CaptureSessionBase session) {
        synchronized (lock) {
            creatingSessions.remove(session);
            activeSessions.add(session);
        }
    }
}
