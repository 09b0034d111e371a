package app.removal;

import app.auth.AuthRepository;

import io.reactivex.Completable;

import repository.SenseStorage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes a device only after the account password has been verified.
 */
public final class DeviceRemoval implements RemovalAction {

    public final SenseStorage senseStorage;
    public final AuthRepository authSource;

    public DeviceRemoval(SenseStorage senseStorage, AuthRepository authSource) {
        this.senseStorage = senseStorage;
        this.authSource = authSource;
    }

    @Override
    public Completable requestRemoval(long itemId, String password) {
        // With andThen, removeDevice is subscribed only after verifyPassword completes, so a
        // failed check stops the removal.
        return authSource.verifyPassword(password)
                .andThen(senseStorage.removeDevice(itemId, password));
    }

    @Override
    public boolean isPasswordValid(String password) {
        return Intrinsics.isValidPassword(password);
    }

    @Override
    public String getTitle() {
        return "dd_remove_device_title";
    }

    @Override
    public String getDescription() {
        return "dd_remove_device_descr";
    }

    @Override
    public String getPasswordHint() {
        return "st_email_hint_password";
    }
}
