package app.picker;

import java.util.Set;

/**
 * Host of the home-user rights picker pages (HomeUserAddRightsActivity): gets the chosen role ids
 * with the adding step, and is asked to open a page.
 */
public interface PickerListener {

    void selectItems(Set<Integer> selection, int checked);

    void openPage(int position);

    /** Closes the picker host. */
    void close();

    /** The rights page is left (detached) at the given adding step: that page is opened again. */
    default void onStepChanged(int addingStep) {
        openPage(addingStep);
    }

    /** The rights page's close menu item: the host is closed. */
    default void onCloseClicked() {
        close();
    }

    /** The rights page's confirm click: the chosen role ids and the step they belong to. */
    default void onRightsSelected(Set<Integer> selectedRights, int addingStep) {
        selectItems(selectedRights, addingStep);
    }
}
