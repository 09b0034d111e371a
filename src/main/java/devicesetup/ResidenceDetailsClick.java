/*
 * Click listener for the residence-details screen; one class serves two views, picked by kind.
 * Kind 0 runs the view model's back action. Any other kind sets the device type to WLD and, only
 * while the overlay is shown, hides the overlay and animates the floating button to 0. The
 * fragment must be bound before a click, since the button is read from its binding.
 */
package devicesetup;

import android.view.View;

import app.binding.LinkupStatusBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;

/**
 * Click listener of the residence details screen; {@code kind} 0 goes back, any other value selects the WLD device type.
 */
public final class ResidenceDetailsClick implements View.OnClickListener {
    public final int kind;
    /**
     * Target fragment; each click reads its view model and, for non-zero kinds, its overlay state
     * and binding.
     */
    public final ResidenceDetailsFragment fragment;

    public ResidenceDetailsClick(ResidenceDetailsFragment residenceDetailsFragment, int i) {
        this.kind = i;
        this.fragment = residenceDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResidenceDetailsFragment fragment = this.fragment;
                int i = ResidenceDetailsFragment.DEFAULT_REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 0 only invokes the back action; the device type and overlay are left alone.
                fragment.getViewModel().backAction.invoke();
                break;
            default:
                ResidenceDetailsFragment detailsFragment = this.fragment;
                int i2 = ResidenceDetailsFragment.DEFAULT_REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // The device type is set on every non-zero click, even when no overlay is shown.
                detailsFragment.getViewModel().setDeviceType(DeviceType.WLD);
                if (detailsFragment.isOverlayShown) {
                    // The overlay is hidden before the button animation starts.
                    detailsFragment.hideOverlay();
                    LinkupStatusBinding linkupStatusBinding = detailsFragment.binding;
                    if (linkupStatusBinding == null) {
                        // Throws when the binding was never set, so the line after it is never
                        // reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Animates the floating button to 0.0f.
                    detailsFragment.animateButtonTo((FloatingActionButton) linkupStatusBinding.floatingButton, 0.0f);
                    break;
                } else {
                    break;
                }
        }
    }
}
