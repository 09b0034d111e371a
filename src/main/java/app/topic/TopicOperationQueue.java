/*
 * In-memory queue of topic operation strings. load restores it from SharedPreferences, where the
 * entries sit under one key as a comma-joined string.
 */
package app.topic;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final String delimiter;
    public final ArrayDeque<String> operations;
    public final SharedPreferences preferences;
    public final Executor executor;
    public final String storeKey;

    public TopicOperationQueue(SharedPreferences preferences, String packageName, Executor executor) {
        operations = new ArrayDeque<>();
        this.preferences = preferences;
        // The store key and delimiter are fixed, whatever packageName is passed.
        storeKey = "topic_operation_queue";
        delimiter = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences preferences, String packageName, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(preferences, "topic_operation_queue", executor);
        // Filling happens under the deque's lock, which peekOperation also takes.
        synchronized (topicOperationQueue.operations) {
            topicOperationQueue.operations.clear();
            String string = topicOperationQueue.preferences.getString(topicOperationQueue.storeKey, "");
            // Only a stored string that contains a comma is split. "x,y," restores x and y and
            // skips the empty piece, while a single entry "x" with no comma leaves the queue
            // empty.
            if (!TextUtils.isEmpty(string) && string.contains(topicOperationQueue.delimiter)) {
                String[] split = string.split(topicOperationQueue.delimiter, -1);
                for (String str2 : split) {
                    if (!TextUtils.isEmpty(str2)) {
                        topicOperationQueue.operations.add(str2);
                    }
                }
            }
        }
        return topicOperationQueue;
    }
}
