package app.dispatch;

import android.util.Log;

/**
 * Merged Runnable holding a work tag; the variant says what it does:
 * 8: runs once the emergency log work of the tag is enqueued, and logs that it was.
 */
public final class TagRunnable implements Runnable {

    public final String tag;
    public final int variant;

    public TagRunnable(String tag, int variant) {
        this.tag = tag;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 8:
                Log.d("EmergencyLogController", "emergency log work enqueued: " + tag);
                break;
            default:
                throw new IllegalStateException("Unknown action variant " + variant);
        }
    }
}
