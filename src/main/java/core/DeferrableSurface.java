package core;

import java.util.concurrent.atomic.AtomicInteger;

import concurrent.Future;

/**
 * A camera surface whose termination can be waited for (ActionRunnable2 kind 8). USED_COUNT and
 * TOTAL_COUNT count the surfaces in use and all surfaces; closed and useCount are read under lock.
 */
public class DeferrableSurface {
    public static final boolean DEBUG = false;
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);
    public static final String TAG = "DeferrableSurface";

    public final Object lock = new Object();
    public final Future<Void> terminationFuture;
    public boolean closed;
    public int useCount;

    public DeferrableSurface(Future<Void> terminationFuture) {
        this.terminationFuture = terminationFuture;
    }

    /** Logs a step of the surface's life with the use counts. */
    public void finish(String message, int usedCount, int totalCount) {
        if (DEBUG) {
            android.util.Log.d(TAG, message + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount + "](" + this + "}");
        }
    }
}
