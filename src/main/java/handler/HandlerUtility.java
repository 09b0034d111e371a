package handler;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Named one-shot timers on the main looper: schedule(tag, delay) runs the callback with the tag
 * after the delay unless cancel(tag) came first. Scheduling a tag again replaces its timer.
 */
public class HandlerUtility {

    /** Told when a timer fires. Implementers override one of the two (they are the same event). */
    public interface HandlerCallback {
        default void onHandlerComplete(String tag) {
            onTimerTag(tag);
        }

        default void onTimerTag(String tag) {
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Runnable> pendingTags = new HashMap<>();
    public final HandlerCallback callback;

    public HandlerUtility(HandlerCallback callback) {
        this.callback = callback;
    }

    public void schedule(final String tag, long delayMillis) {
        cancel(tag);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                pendingTags.remove(tag);
                if (callback != null) {
                    callback.onHandlerComplete(tag);
                }
            }
        };
        pendingTags.put(tag, task);
        handler.postDelayed(task, delayMillis);
    }

    public void cancel(String tag) {
        Runnable task = pendingTags.remove(tag);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
