package permissions;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions from a fragment, through its host activity: the Observable emits
 * true when every permission asked for is granted, else false.
 */
public final class PermissionRequester {

    public final Fragment fragment;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... names) {
        return new PermissionRequest(this.fragment.requireActivity()).request(names);
    }
}
