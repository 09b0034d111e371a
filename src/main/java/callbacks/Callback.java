package callbacks;

import completion.Completers;

/**
 * Receives the completer of a future that is being built (ActionRunnable2 kind 4); the receiver
 * completes it later.
 */
public interface Callback {
    void onCompleted(Completers.Completer completer);
}
