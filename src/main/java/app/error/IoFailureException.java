/*
 * Checked IOException subtype that carries another IOException as its cause.
 */
package app.error;

import java.io.IOException;

public class IoFailureException extends IOException {

    public IoFailureException(IOException cause) {
        super(cause);
    }
}
