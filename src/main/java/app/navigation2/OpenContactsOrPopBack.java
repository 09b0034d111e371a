/*
 * Has three behaviors chosen by mode, all run on a FragmentActivity. Mode 0 starts
 * ContactsListActivity with item type 2. Mode 1 removes UserDataFragment with a backward slide and
 * pops the back stack. Any other value replaces the fragment placeholder with AuthPasswordFragment
 * and records the change on the back stack. navigate casts the activity and delegates to
 * openScreen.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;

import app.view.click.AuthPasswordFragment;
import app.view.click.UserDataFragment;

/**
 * Open contacts screen, pop back to parent fragment or show the password fragment
 * */
public class OpenContactsOrPopBack implements EventVisitable {

    public final int mode;

    public OpenContactsOrPopBack(int mode) {
        this.mode = mode;
    }

    @Override
    public void navigate(Object activity) {
        switch (mode) {
            case 0:
                openScreen((FragmentActivity) activity);
                break;
            case 1:
                openScreen((FragmentActivity) activity);
                break;
            default:
                openScreen((FragmentActivity) activity);
                break;
        }
    }

    public void openScreen(FragmentActivity activity) {
        switch (mode) {
            case 0:
                Intent intent = new Intent(activity, ContactsListActivity.class);
                intent.putExtra("extra_contacts_list_item_type", 2);
                activity.startActivity(intent);
                break;
            case 1:
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The lookup uses the fragment's simple class name as the tag, so it only finds a
                // UserDataFragment that was added with that tag.
                Fragment fragment = fragmentManager.findFragmentByTag(UserDataFragment.class.getSimpleName());
                // instanceof also rules out null, so when no fragment has that tag, only the pop
                // below happens.
                if (fragment instanceof UserDataFragment) {
                    FragmentTransaction backAnimationTransaction = fragmentManager.beginTransaction();
                    // Left-in and right-out slides give the removal a backward look.
                    backAnimationTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                    backAnimationTransaction.remove(fragment);
                    backAnimationTransaction.commit();
                }
                // The pop runs whether or not the fragment was found. It is asynchronous, and with
                // an empty back stack it pops nothing.
                fragmentManager.popBackStack();
                break;
            default:
                FragmentManager fragmentManager2;
                fragmentManager2 = activity.getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                // The four animations are enter, exit, popEnter and popExit; the last two play
                // when Back reverses this transaction.
                transaction2.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                );
                // replace removes whatever fragments currently sit in the placeholder before
                // adding the new one.
                transaction2.replace(R.id.fl_fragment_placeholder, new AuthPasswordFragment());
                // The back-stack entry is named after the fragment class, so Back restores the
                // placeholder's previous content.
                transaction2.addToBackStack(AuthPasswordFragment.class.getSimpleName());
                transaction2.commit();
                break;
        }
    }
}
