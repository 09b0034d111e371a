/*
 * Has three behaviors chosen by mode. Mode 0 starts FollowersActivity. Mode 1 puts
 * AuthSetPasswordFragment into the fragment placeholder, and any other value puts SmsCodeFragment
 * there. Both fragment cases use the same slide animations and back-stack naming, so Back returns
 * to what the placeholder showed before. navigate casts the activity and delegates every mode to
 * openScreen.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.followme.FollowersActivity;

import app.view.click.AuthSetPasswordFragment;
import app.view.click.SmsCodeFragment;

/**Open followers screen or replace the placeholder with a fragment depending on mode**/
public class OpenFollowersScreen implements EventVisitable {
    public final int mode;

    public OpenFollowersScreen(int mode) {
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
                activity.startActivity(new Intent(activity, FollowersActivity.class));
                break;
            case 1:
                FragmentManager fragmentManager1;
                fragmentManager1 = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager1.beginTransaction();
                // The four animations are enter, exit, popEnter and popExit; the last pair plays
                // when Back reverses this transaction.
                transaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                );
                transaction.replace(R.id.fl_fragment_placeholder, new AuthSetPasswordFragment());
                // Naming the entry after the fragment class lets the entry be found or popped by
                // that name.
                transaction.addToBackStack(AuthSetPasswordFragment.class.getSimpleName());
                // commit is asynchronous, and committing after the activity has saved its state
                // throws an IllegalStateException.
                transaction.commit();
                break;
            default:
                FragmentManager fragmentManager;
                fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                );
                // Any mode other than 0 or 1 lands here; for example, mode 5 shows SmsCodeFragment
                // in the same way mode 1 shows AuthSetPasswordFragment.
                transaction1.replace(R.id.fl_fragment_placeholder, new SmsCodeFragment());
                transaction1.addToBackStack(SmsCodeFragment.class.getSimpleName());
                transaction1.commit();
                break;
        }
    }
}
