/*
 * Unchecked exception with an empty message that SmsRetrieverObservable emits for SMS status 15.
 */
package app.sms;

public class SmsTimeoutException extends RuntimeException {
    public SmsTimeoutException() {
        super("");
    }
}
