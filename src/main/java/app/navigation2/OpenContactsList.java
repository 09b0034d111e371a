/*
 * Opens ContactsListActivity with the given item type and closes the calling activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

/**
 * Open contacts screen
 **/
public class OpenContactsList implements EventVisitable {

    public final int itemType;

    public OpenContactsList(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void navigate(Object activity) {
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, ContactsListActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing ContactsListActivity in the task,
        // which then gets this intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_contacts_list_item_type", itemType);
        activity1.startActivity(intent);
        // The caller finishes after the start, so it leaves the back stack.
        activity1.finish();
    }
}
