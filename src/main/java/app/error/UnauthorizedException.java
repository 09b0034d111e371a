/*
 * Unchecked exception for use before authorization; the no-argument form supplies a default
 * message.
 */
package app.error;

public class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(String message) {
        super(message);
    }

    public UnauthorizedException() {
        super("This app should be authorized before using");
    }
}
