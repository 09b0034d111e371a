package app.topic;

import java.util.regex.Pattern;

/**
 * One queued topic change: an operation ("S" subscribe, "U" unsubscribe) on a topic. It is stored
 * in the queue as "operation!topic".
 */
public final class TopicOperation {
    /** The characters a topic name may contain. */
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;
    public final String serialized;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TopicOperation)) {
            return false;
        }
        TopicOperation other = (TopicOperation) obj;
        return operation.equals(other.operation) && topic.equals(other.topic);
    }

    @Override
    public int hashCode() {
        return 31 * operation.hashCode() + topic.hashCode();
    }

    @Override
    public String toString() {
        return serialized;
    }
}
