package com.solvedor.com.presentation.view.auth;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Registers an activity result launcher under a fixed key in the activity's result registry, tied
 * to the activity's lifecycle.
 */
public final class ActivityLauncherHelper {

    private ActivityLauncherHelper() {
    }

    public static <I, O> ActivityResultLauncher<I> register(String key, ComponentActivity activity,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return activity.getActivityResultRegistry().register(key, activity, contract, callback);
    }
}
