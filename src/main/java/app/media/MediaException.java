/*
 * Checked exception for media failures, with a message and an optional cause.
 */
package app.media;

public final class MediaException extends Throwable {
    public MediaException(String str) {
        super(str);
    }

    public MediaException(String str, Throwable th) {
        super(str, th);
    }
}
