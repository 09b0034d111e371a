/*
 * Holds the app's permission groups and maps each permission to a request code by group: location
 * 0, storage 1, camera 2, contacts 3. requestContactsPermission checks each contacts permission in
 * turn. At the first one not granted, it either shows a rationale dialog that requests them later
 * or requests them at once, and it returns true only when all are already granted.
 * hasContactsPermission makes the same check without asking.
 */
package app.base;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import app.dialogs.PermissionRationaleDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public static String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static String[] cameraPermissions = {"android.permission.CAMERA"};
    public static String[] contactsPermissions = {"android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS"};
    /**
     * Filled by the static block below; a permission listed in two groups would keep the later
     * group's code.
     */
    public static final Map<String, Integer> requestCodes = new HashMap();
    /** The same map under the name BaseActivity reads it by. */
    public static final Map<String, Integer> permissionRequestCodes = requestCodes;

    public interface PermissionCallback {
        void onPermissionResult(int requestCode);
    }

    static {
        for (String permission : locationPermissions) {
            requestCodes.put(permission, 0);
        }
        for (String permission : storagePermissions) {
            requestCodes.put(permission, 1);
        }
        for (String permission : cameraPermissions) {
            requestCodes.put(permission, 2);
        }
        for (String permission : contactsPermissions) {
            requestCodes.put(permission, 3);
        }
    }

    public static final boolean requestContactsPermission(Activity activity, boolean showRationale) {
        if (showRationale) {
            String[] contacts = contactsPermissions;
            // Works on a copy, so the shared static array itself is not passed to the dialog or
            // the system.
            String[] permissions = Arrays.copyOf(contacts, contacts.length);
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            for (String permission : permissions) {
                Intrinsics.checkNotNull(permission);
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held;
                // the first missing permission stops the loop.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    // The dialog gets a DeferredAction that, when run, requests the whole contacts
                    // group with request code 0.
                    new PermissionRationaleDialog(activity, "rationale_for_location_access", new DeferredAction(activity, permissions, 0)).show();
                    return false;
                }
            }
            return true;
        }
        String[] contacts = contactsPermissions;
        String[] permissions = Arrays.copyOf(contacts, contacts.length);
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (String permission : permissions) {
            Intrinsics.checkNotNull(permission);
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                // The code comes from the first missing permission. For example, if READ_CONTACTS
                // is granted but GET_ACCOUNTS is not, the code is 3 and both permissions are
                // requested.
                Integer requestCode = requestCodes.get(permission);
                Intrinsics.checkNotNull(requestCode);
                ActivityCompat.requestPermissions(activity, permissions, requestCode.intValue());
                return false;
            }
        }
        return true;
    }

    public static final boolean hasContactsPermission(Context context) {
        String[] contacts = contactsPermissions;
        String[] permissions = Arrays.copyOf(contacts, contacts.length);
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (String permission : permissions) {
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNull(permission);
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
