/*
 * Navigation event that opens HomeSensitivityActivity for a result, carrying the sensitivity value
 * captured at construction as its only extra.
 */
package app.navigation4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomeSensitivityActivity;

public final class HomeSensitivityScreen implements EventVisitable {
    public final int sensitivity;

    public HomeSensitivityScreen(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        ComponentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, HomeSensitivityActivity.class);
        // sensitivity is a primitive int, so Intent's int overload is used and the value can never
        // be null.
        intent.putExtra("extra_home_sensitivity", this.sensitivity);
        // The result comes back under request code 32746.
        activity.startActivityForResult(intent, 32746);
    }
}
