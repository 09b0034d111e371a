/*
 * Navigation event that opens RemoveItemActivity for a result to remove one item by id. The
 * handler name, the result key and the id are all sent as intent extras.
 */
package app.navigation4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;
import app.removal.HomeRemoval;

import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;

public final class RemoveItemScreen implements EventVisitable {
    public final Long itemId;

    public RemoveItemScreen(Long itemId) {
        this.itemId = itemId;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        ComponentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, RemoveItemActivity.class);
        // The handler is sent as HomeRemoval's simple class name string, so renaming that class
        // changes the value sent.
        intent.putExtra("extra_remove_item_handler", HomeRemoval.class.getSimpleName());
        intent.putExtra("extra_result_key", "extra_home_deleted");
        // A boxed Long selects the Serializable overload, so a null itemId is passed as a null
        // extra.
        intent.putExtra("extra_item_id", this.itemId);
        activity.startActivityForResult(intent, 32750);
    }
}
