/*
 * Stateless navigation event, shared as the INSTANCE singleton, that opens HomePinCodeActivity for
 * a result with no extras.
 */
package app.navigation4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;

public final class HomePinCodeScreen implements EventVisitable {
    public static final HomePinCodeScreen INSTANCE = new HomePinCodeScreen();

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        ComponentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        // Request code 32748 is distinct from the codes used by the other home screens here.
        activity.startActivityForResult(new Intent(activity, HomePinCodeActivity.class), 32748);
    }
}
