/*
 * Activity-result contract for runtime permission requests: the input is a String array of
 * permission names, and the output maps each name to whether it was granted. getSynchronousResult
 * lets a caller skip the request when every permission is already held. Otherwise createIntent
 * builds the request intent and parseResult turns the returned arrays into the map.
 */
package permission.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import collection.CompactMap;
import compat.Permissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ItemDelegate} which requests permissions.
 */
public final class PermissionRequestContract extends ItemDelegate {

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] permissions = (String[]) input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public DelegateListener getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        // Null or empty input resolves at once to an empty map, so nothing needs launching.
        if (permissions == null || permissions.length == 0) {
            return new DelegateListener<>(Collections.<String, Boolean>emptyMap());
        }
        boolean allGranted = true;
        CompactMap<String, Boolean> grantedResults = new CompactMap<>();
        for (String p : permissions) {
            boolean granted =
                    Permissions.check(context, p)
                            == PackageManager.PERMISSION_GRANTED;
            grantedResults.put(p, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        // Any missing permission yields null rather than a partial map. For example, camera
        // granted but location denied returns null.
        return allGranted ? new DelegateListener<>(grantedResults) : null;
    }

    @Override
    public Object parseResult(int resultCode,
                              Intent intent) {
        // A cancelled or failed result gives an empty map rather than a set of denials.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }
        final Map<String, Boolean> result = new HashMap<>();
        int size = permissions.length;
        // The loop runs over the permissions array and indexes grantResults in step, so both
        // arrays must be the same length.
        for (int i = 0; i < size; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
