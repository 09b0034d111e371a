/*
 * Navigation event that opens RenameHomeActivity for a result, passing the home id and the
 * proposed new name captured at construction.
 */
package app.navigation4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;

public final class RenameHomeScreen implements EventVisitable {
    public final long homeId;
    public final String newName;

    public RenameHomeScreen(long homeId, String newName) {
        this.homeId = homeId;
        this.newName = newName;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        ComponentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, RenameHomeActivity.class);
        // homeId is a primitive long. newName goes in unchecked and may be null.
        intent.putExtra("extra_home_id", this.homeId);
        intent.putExtra("extra_home_new_name", this.newName);
        // The result comes back under request code 32749.
        activity.startActivityForResult(intent, 32749);
    }
}
