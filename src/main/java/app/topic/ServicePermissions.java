/*
 * Process-wide holder that answers whether the app holds the network state and wake lock
 * permissions. It checks each permission once per instance and caches the answer.
 */
package app.topic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

// Lazily created singleton that caches permission checks.
public class ServicePermissions {

    public static ServicePermissions instance;

    @GuardedBy("this")
    public String registrationToken = null;

    /**
     * Null means not yet checked. After the first check the Boolean keeps that answer, so a
     * permission granted or revoked later is not seen.
     */
    public Boolean wakeLockPermission = null;
    public Boolean networkStatePermission = null;

    public final Queue<Intent> intentQueue = new ArrayDeque<>();

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ServicePermissions getInstance() {
        if (instance == null) {
            instance = new ServicePermissions();
        }
        return instance;
    }

    public boolean hasNetworkStatePermission(Context context) {
        if (networkStatePermission == null) {

            // checkCallingOrSelfPermission covers both the calling process and this app; the
            // comparison is true only for PERMISSION_GRANTED.
            networkStatePermission =
                    context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                            == PackageManager.PERMISSION_GRANTED;
        }

        return networkStatePermission;
    }

    public boolean hasWakeLockPermission(Context context) {
        if (wakeLockPermission == null) {
            wakeLockPermission =
                    context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                            == PackageManager.PERMISSION_GRANTED;
        }

        return wakeLockPermission;
    }
}
