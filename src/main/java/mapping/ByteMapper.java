package mapping;

import app.dispatch.CallResultCompat;

import io.reactivex.functions.Predicate;

import message.WldMessage;

/**
 * Filter of the raw WLD messages during the Wi-Fi configuration stage of the WLD link-up: passes
 * the messages that end the stage (Wi-Fi joined, join failed, join timed out), with the codes the
 * registration (WldDeviceRegistration) reads them by.
 */
public final class ByteMapper implements Predicate<Object> {
    public static final ByteMapper INSTANCE = new ByteMapper();

    private ByteMapper() {
    }

    @Override
    public boolean test(Object message) {
        if (!(message instanceof WldMessage)) {
            return false;
        }
        int result = CallResultCompat.toResult(((WldMessage) message).type);
        return result == 5 || result == 6 || result == 7;
    }
}
