/*
 * Opens either a contacts screen or the tutorial, chosen by mode, and isRegistrationFlow shapes
 * each branch. Mode 0 opens HomeUserAddingActivity during registration and ContactsListActivity
 * otherwise, with item type 3 and show-add-contact set to the opposite of the flag. Any other mode
 * opens TutorialActivity, passes the flag along, and closes the caller during registration.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialActivity;

/**
 * Contact list or user adding screen for mode 0, tutorial screen otherwise;
 **/
public class OpenTutorialOrContacts implements EventVisitable {
    public final int mode;
    /**
     * In mode 0 this flag picks the target screen; in other modes it is forwarded as
     * extra_is_registration_flow and decides whether the caller finishes.
     */
    public final boolean isRegistrationFlow;

    public OpenTutorialOrContacts(boolean isRegistrationFlow, int mode) {
        this.mode = mode;
        this.isRegistrationFlow = isRegistrationFlow;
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
                if (isRegistrationFlow) {
                    intent = new Intent(activity, HomeUserAddingActivity.class);
                } else {
                    intent = new Intent(activity, ContactsListActivity.class);
                }
                intent.putExtra("extra_contacts_list_item_type", 3);
                // For example, with isRegistrationFlow false the contacts list opens with
                // show-add-contact true; with true the user-adding screen gets false.
                intent.putExtra("extra_show_add_contact", !isRegistrationFlow);
                activity.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(activity, TutorialActivity.class);
                intent.putExtra("extra_is_registration_flow", isRegistrationFlow);
                activity.startActivity(intent);
                // Finishing only during registration takes the caller off the back stack; outside
                // registration, Back from the tutorial returns to it.
                if (isRegistrationFlow) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
