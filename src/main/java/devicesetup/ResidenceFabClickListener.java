/*
 * Handles clicks on the residence details screen by acting on the fragment's binding, overlay flag
 * and view model, with the integer mode fixed at construction. The fragment's isOverlayShown flag
 * is the shared state. The opening path sets it here, closing goes through hideOverlay, and the
 * button's rotation tracks it: 135 degrees when open and 0 when closed.
 */
package devicesetup;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.binding.LinkupStatusBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;

public final class ResidenceFabClickListener implements View.OnClickListener {

    public final int mode;

    public final ResidenceDetailsFragment fragment;

    public ResidenceFabClickListener(ResidenceDetailsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 toggles the FAB menu; any other mode starts adding a SENSE device and closes the menu.
        switch (this.mode) {
            case 0: {
                ResidenceDetailsFragment fragment = this.fragment;
                if (fragment.isOverlayShown) {
                    fragment.hideOverlay();
                    LinkupStatusBinding binding = fragment.binding;
                    fragment.rotateFab((FloatingActionButton) binding.fab, 0.0F);
                } else {
                    LinkupStatusBinding binding = fragment.binding;
                    View addContact = binding.addContact;
                    // The add-contact view is shown only when isReportIssue is set; otherwise it
                    // is GONE and takes no layout space.
                    addContact.setVisibility(fragment.isReportIssue ? View.VISIBLE : View.GONE);
                    Group overlappingGroup = (Group) fragment.binding.overlappingGroup;
                    overlappingGroup.setVisibility(View.VISIBLE);
                    // The flag is set directly here, so it has to stay in step with the group's
                    // visibility for the next click to close the menu.
                    fragment.isOverlayShown = true;
                    fragment.rotateFab((FloatingActionButton) fragment.binding.fab, 135.0F);
                }
                return;
            }
            default: {
                ResidenceDetailsFragment fragment = this.fragment;
                // The device is requested before the overlay check, so it is added whether or not
                // the menu was open.
                fragment.getViewModel().addDevice(DeviceType.SENSE);
                if (fragment.isOverlayShown) {
                    fragment.hideOverlay();
                    LinkupStatusBinding binding = fragment.binding;
                    fragment.rotateFab((FloatingActionButton) binding.fab, 0.0F);
                }
                return;
            }
        }
    }
}
