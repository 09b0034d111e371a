/*
 * A single navigation event whose kind selects one of three moves. Kind 0 removes a shown
 * UserDataFragment with a slide-out. Kind 1 adds a PhoneNumberFragment over the placeholder with
 * slide animations. Every other kind starts UserAgreementActivity. visit only delegates to
 * navigate.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation2.EventVisitable;
import app.view.click.PhoneNumberFragment;
import app.view.click.UserDataFragment;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.UserAgreementActivity;

public class NavigationAction implements EventVisitable<FragmentActivity> {

    /**
     * There is no range check: 0 and 1 have their own cases, and any other value, such as 2, 7 or
     * -1, opens the user agreement.
     */
    public final int kind;

    public NavigationAction(int kind) {
        this.kind = kind;
    }

    /**
     * All three branches call navigate, so visit matches navigate for every kind.
     */
    public void visit(FragmentActivity navigator) {
        switch (kind) {
            case 0:
                navigate(navigator);
                return;
            case 1:
                navigate(navigator);
                return;
            default:
                navigate(navigator);
                return;
        }
    }

    public void navigate(FragmentActivity navigator) {
        switch (kind) {
            case 0: {
                // Removes the user data screen if it is shown
                FragmentManager fragmentManager = navigator.getSupportFragmentManager();

                // The tag is the class's simple name, the same tag ShowDeviceListFragmentAction
                // uses when it places this fragment.
                Fragment fragmentByTag =
                        fragmentManager.findFragmentByTag(UserDataFragment.class.getSimpleName());

                // instanceof also handles a missing fragment, since null fails the test and
                // nothing is committed.
                if (fragmentByTag instanceof UserDataFragment) {

                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    // With two arguments only enter and exit animations are set; on remove, the
                    // exit animation slide_out_right plays.
                    transaction.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );

                    transaction.remove(fragmentByTag);
                    transaction.commit();
                }
                return;
            }
            case 1: {

                FragmentTransaction transaction = navigator.getSupportFragmentManager().beginTransaction();
                // The first two animations play for this add; the last two are the pop enter and
                // pop exit animations.
                transaction.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                );

                // add keeps any fragment already in the placeholder underneath rather than
                // replacing it.
                transaction.add(
                        R.id.fl_fragment_placeholder,
                        new PhoneNumberFragment(),
                        PhoneNumberFragment.class.getSimpleName()
                );

                transaction.commit();
                return;
            }
            default: {

                Intent intent = new Intent(navigator, UserAgreementActivity.class);
                navigator.startActivity(intent);
                return;
            }
        }
    }
}
