/*
 * A navigation event that swaps the placeholder's content for a new UserDataFragment with slide
 * animations.
 */
package app.ui.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.navigation2.EventVisitable;
import app.view.click.UserDataFragment;

import com.solvedor.com.R;

public final class ShowDeviceListFragmentAction implements EventVisitable<FragmentActivity> {

    @Override
    public void navigate(FragmentActivity target) {

        FragmentTransaction transaction = target.getSupportFragmentManager().beginTransaction();

        // Enter and exit slide right to left; the last pair is the pop animation.
        transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
        );

        // replace removes every fragment in the placeholder; the simple-name tag lets
        // NavigationAction kind 0 find and remove this fragment later.
        transaction.replace(
                R.id.fl_fragment_placeholder,
                new UserDataFragment(),
                UserDataFragment.class.getSimpleName()
        );

        transaction.commit();
    }
}
