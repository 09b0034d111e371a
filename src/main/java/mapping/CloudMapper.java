package mapping;

import app.dispatch.CallResultCompat;

import io.reactivex.functions.Predicate;

import message.WldMessage;

/**
 * Filter of the raw WLD messages during the cloud configuration stage of the WLD link-up: passes
 * the messages that end the stage (cloud connected, no internet, cloud connection failed or timed
 * out), with the codes the registration (WldDeviceRegistration) reads them by.
 */
public final class CloudMapper implements Predicate<Object> {
    public static final CloudMapper INSTANCE = new CloudMapper();

    private CloudMapper() {
    }

    @Override
    public boolean test(Object message) {
        if (!(message instanceof WldMessage)) {
            return false;
        }
        int result = CallResultCompat.toResult(((WldMessage) message).type);
        return result == 8 || result == 10 || result == 11 || result == 12;
    }
}
