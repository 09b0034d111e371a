/*
 * Reads the head of a TopicOperationQueue and parses it into a TopicOperation. operationQueue must
 * be set before peekOperation runs.
 */
package app.topic;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TopicOperationManager {
    public static WeakReference<TopicOperationManager> instanceRef;
    public final Executor executor;
    public final SharedPreferences preferences;
    public TopicOperationQueue operationQueue;

    public TopicOperationManager(SharedPreferences preferences, Executor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    // Returns the next queued operation without removing it, or null if there is none
    public synchronized TopicOperation peekOperation() {
        TopicOperationQueue queue = this.operationQueue;
        String queueObject;
        // The deque is locked on itself, the same lock TopicOperationQueue.load holds while
        // filling it.
        synchronized (queue.operations) {
            queueObject = queue.operations.peek();
        }
        Pattern pattern = TopicOperation.PATTERN;
        if (TextUtils.isEmpty(queueObject)) {
            return null;
        } else {
            // Entries are split on "!" with limit -1, which keeps trailing empty pieces. "a!b"
            // gives TopicOperation("a", "b"), while "a!b!c" or "ab" give null.
            String[] strArr = queueObject.split("!", -1);
            return strArr.length != 2 ? null : new TopicOperation(strArr[0], strArr[1]);
        }
    }
}
