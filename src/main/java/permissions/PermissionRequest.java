package permissions;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions from a screen (RxPermissions): the Observable emits true when every
 * permission asked for is granted, else false.
 */
public final class PermissionRequest {

    public final RxPermissions permissions;

    public PermissionRequest(FragmentActivity activity) {
        this.permissions = new RxPermissions(activity);
    }

    public Observable<Boolean> request(String... names) {
        return this.permissions.request(names);
    }

    /** Same as request. */
    public Observable<Boolean> withPermissions(String... names) {
        return request(names);
    }
}
