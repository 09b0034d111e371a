/*
 * Click handler for a PagesAdapter screen that either triggers the secondary action or requests
 * adding a WLD device, both routed through the view model's action listener.
 */
package app.installer.report;

import android.view.View;

import com.solvedor.com.linkup.model.DeviceType;

public final class WldClickListener implements View.OnClickListener {
    // selects which of the two click actions this listener performs
    public final int kind;
    public final PagesAdapter screen;

    public WldClickListener(PagesAdapter screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the secondary action; any other value, not just 1, adds a WLD device.
        switch (this.kind) {
            case 0:
                this.screen.viewModel.actionListener.onSecondaryAction();
                return;
            default:
                this.screen.viewModel.actionListener.onAddDeviceClick(DeviceType.WLD);
                return;
        }
    }
}
