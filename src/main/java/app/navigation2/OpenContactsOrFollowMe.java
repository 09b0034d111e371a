/*
 * Opens a contacts-related screen. mode picks the branch, and the isAddingUser flag shapes the
 * result. Mode 0 opens HomeUserAddingActivity when the flag is true and ContactsListActivity
 * otherwise, always with item type 2. Any other mode opens ContactsListActivity with item type 3.
 * navigate only casts the activity and delegates to openScreen.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

/**
 * Open Contacts or the user adding screen depending on "isAddingUser" for mode 0,
 * otherwise the contacts list with the follow me running flag
 * */
public class OpenContactsOrFollowMe implements EventVisitable {
    public final int mode;
    /**
     * This flag does two jobs: in mode 0 it picks the target screen, and in other modes it is sent
     * as extra_is_follow_me_running.
     */
    public final boolean isAddingUser;

    public OpenContactsOrFollowMe(boolean isAddingUser, int mode) {
        this.mode = mode;
        this.isAddingUser = isAddingUser;
    }

    @Override
    public void navigate(Object activity) {
        switch (mode) {
            case 0:
                openScreen((FragmentActivity) activity);
                break;
            default:
                openScreen((FragmentActivity) activity);
                break;
        }
    }

    public void openScreen(FragmentActivity activity) {
        switch (mode) {
            case 0: {
                Intent intent;
                if (isAddingUser) {
                    intent = new Intent(activity, HomeUserAddingActivity.class);
                } else {
                    intent = new Intent(activity, ContactsListActivity.class);
                }
                intent.putExtra(
                        "extra_contacts_list_item_type", 2
                );
                // For example, with isAddingUser true the user-adding screen gets show-add-contact
                // false; with false the contacts list gets true.
                intent.putExtra("extra_show_add_contact", !isAddingUser);
                activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(activity, ContactsListActivity.class);
                intent.putExtra("extra_contacts_list_item_type", 3);
                // For example, mode 1 with the flag true opens the contacts list with item type 3
                // and follow-me-running true.
                intent.putExtra("extra_is_follow_me_running", isAddingUser);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
