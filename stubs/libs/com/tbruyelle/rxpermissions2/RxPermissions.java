// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions, served only by JitPack).
// The real one asks the user through a headless fragment; this one answers from the permissions
// the app already holds, which is what the system reports once the user has decided.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** For a fragment: answers from the permissions of the activity it is attached to. */
    public RxPermissions(androidx.fragment.app.Fragment fragment) {
        this(fragment.requireActivity());
    }

    /** Emits true when every permission is granted, else false, then completes. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
