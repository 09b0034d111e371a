/*
 * Removes a device after a password check. The password is checked with the auth repository first,
 * and the device is unlinked with the same password only if that check completes.
 */
package app.removal;

import app.auth.AuthRepository;

import io.reactivex.Completable;

import app.home2.ImpRepository2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRemoval implements RemovalAction {

    public final ImpRepository2 senseStorage;
    public final AuthRepository authSource;

    public DeviceRemoval(ImpRepository2 senseStorage, AuthRepository authSource) {
        this.senseStorage = senseStorage;
        this.authSource = authSource;
    }

    @Override
    public Completable requestRemoval(long itemId, String password) {
        // andThen subscribes to the unlink only after validation completes; a validation error
        // ends the chain without unlinking.
        return authSource.validatePassword(password)
                .andThen(senseStorage.unlinkDevice(itemId, password));
    }

    @Override
    public boolean isPasswordValid(String password) {
        // The password is valid exactly when a5.c_2.P returns -1 for it.
        return a5.c_2.P(password) == -1;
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
