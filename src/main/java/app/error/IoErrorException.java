/*
 * Checked IOException subtype that carries another IOException as its cause.
 */
package app.error;

import java.io.IOException;

public class IoErrorException extends IOException {

    public IoErrorException(IOException cause) {
        super(cause);
    }
}
