/*
 * Removes a Wld device. The password is validated with the auth repository, then the device is
 * removed through the socket repository with the same password. The whole chain goes through
 * MapUtils.applySchedulers before it is returned.
 */
package app.removal;

import app.auth.AuthRepository;

import io.reactivex.Completable;

import app.home2.SocketWldRepository;

import view.MapUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WldDeviceRemoval implements RemovalAction {

    public final SocketWldRepository wldRepository;
    public final AuthRepository authSource;

    public WldDeviceRemoval(SocketWldRepository wldRepository, AuthRepository authSource) {
        this.wldRepository = wldRepository;
        this.authSource = authSource;
    }

    @Override
    public Completable requestRemoval(long itemId, String password) {
        // The removal is subscribed only after validation completes; a validation error skips it.
        return MapUtils.applySchedulers(authSource.validatePassword(password)
                .andThen(wldRepository.removeDevice(itemId, password)));
    }

    @Override
    public boolean isPasswordValid(String password) {
        // Unlike DeviceRemoval, which requires a5.c_2.P to return -1, this uses a5.c_2.Q.
        return a5.c_2.Q(password);
    }

    @Override
    public String getTitle() {
        // Same title and description strings as DeviceRemoval.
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
