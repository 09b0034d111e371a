/*
 * Handles the results of the SMS steps according to kind. Kind 1 receives the text of a retrieved
 * SMS. Kind 0 and every other kind hand the Throwable to errorEvent; resendCode uses kind 2 for
 * request errors.
 */
package auth;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final AuthViewModel auth;

    public SmsConsumer(AuthViewModel input, int kind) {
        this.kind = kind;
        auth = input;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) o;
                    auth.errorEvent.n(error);
                    return;
                }
            case 1:
                {
                    String message = (String) o;
                    // smsSentEvent is raised before the code is pulled out, so the screen hears of
                    // the SMS even when it holds no digits.
                    auth.smsSentEvent.p(true);
                    // The verification code is the first run of digits in the message
                    Matcher codeMatcher = Pattern.compile("\\d+").matcher(message);
                    String code = null;
                    if (codeMatcher.find()) {
                        code = codeMatcher.group();
                    }
                    // With no digits, code stays null and verifyCode still runs with it.
                    auth.verifyCode(code);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    auth.errorEvent.n(error);
                    return;
                }
        }
    }
}
