/*
 * Adds a fragment to a container view through one committed FragmentTransaction, and can also
 * record it on the back stack.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentHelper {

    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId, boolean addToBackStack) {
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            // Operation 1 adds the fragment to the container
            ft.add(containerId, fragment, null);
            if (addToBackStack) {
                // The back-stack entry is named by the fragment's simple class name, which
                // popBackStack(name) can target.
                ft.addToBackStack(fragment.getClass().getSimpleName());
            }
            ft.commit();
        }
    }

}
