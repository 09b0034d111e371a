/*
 * Drives a device-details screen from a DeviceSettingsContract. The busy flag, the progress flag
 * and errors are forwarded to the attached view, and renderSettings turns each setting into a view
 * in one of the screen's containers, chosen by the setting's type. Both view and deviceSettings
 * are assigned from outside, and every method returns without touching the UI while view is null.
 * Apart from showError, which needs only a BaseActivity, each UI path casts the view to
 * SmartDeviceDetailsActivity, so any other view type fails with a ClassCastException. Subclasses
 * receive setting clicks through the two listener interfaces.
 */
package app.device.details;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;
import app.binding.DeviceSettingFrameBinding;
import app.dao.LocalizedStringDao;
import device.settings.DeviceSettingsContract;
import app.listeners.SmartDeviceDimmerListener;
import app.presentation.DetailsView;
import app.presentation.DeviceSettingsListener;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

public abstract class BaseDeviceDetailsPresenter implements DeviceSettingsListener, DeviceSetting.OnDeviceSettingClickListener {
    public final LocalizedStringDao localizedStrings;
    /**
     * Holds the last value passed to setProgressVisible, and is updated even when no view is
     * attached.
     */
    public boolean progressVisible;
    /**
     * Holds the last value passed to setBusy, and is updated even when no view is attached.
     */
    public boolean busy;
    public DetailsView view;
    public DeviceSettingsContract deviceSettings;

    public BaseDeviceDetailsPresenter(boolean canUpdatePreferences, LocalizedStringDao localizedStrings) {
        this.localizedStrings = localizedStrings;
    }

    /**
     * The flag is stored before the view check, so a call made with no view attached still updates
     * busy. When a view is attached, true calls showProgress and false calls hideProgress.
     */
    public void setBusy(boolean busy) {
        this.busy = busy;
        if (this.view != null) {
            BaseActivity activity = (SmartDeviceDetailsActivity) this.view;
            if (busy) {
                activity.showProgress();
            } else {
                activity.hideProgress();
            }
        }
    }

    public void showError(Throwable error) {
        if (this.view != null) {
            ((BaseActivity) this.view).showException(error);
        }
    }

    /**
     * Unlike setBusy, false does not call a matching hide method: it calls clearState on the
     * activity, while true calls showLoadingIndicator.
     */
    public void setProgressVisible(boolean visible) {
        this.progressVisible = visible;
        if (this.view != null) {
            BaseActivity activity = (SmartDeviceDetailsActivity) this.view;
            if (visible) {
                activity.showLoadingIndicator();
            } else {
                activity.clearState();
            }
        }
    }

    /**
     * Rendering needs both the settings and a view; if either is null, the call does nothing at
     * all.
     */
    public void renderSettings() {
        DeviceSettingsContract deviceSettings = this.deviceSettings;
        // The one settings container is emptied first, so no call appends views after those already
        // present.
        if (deviceSettings != null && this.view != null) {
            SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) this.view;
            activity.binding.settingsContainer.removeAllViews();
            // The title and the binding's settings variable are set before any child view is
            // inflated.
            activity.showDeviceTitle(deviceSettings.getTitle());
            activity.binding.setSettings(deviceSettings);
            // Only settings of types 0, -2, -1 and 4 are requested. Each one is routed by its
            // type: -1 to the switch container, 0 to the settings container, -2 to the commands
            // container and 4 to the dimmer.
            for (DeviceSetting setting : this.deviceSettings.getSettingsByTypes(new int[]{0, -2, -1, 4})) {
                switch (setting.type) {
                    case -1: {
                        SmartDeviceDetailsActivity detailsActivity = (SmartDeviceDetailsActivity) this.view;
                        // The container is passed as parent with attachToParent false, so the root
                        // gets the container's layout params; the explicit addView below then
                        // attaches it exactly once.
                        ViewDataBinding binding = DataBindingUtil.inflate(detailsActivity.getLayoutInflater(),
                                setting.getLayoutId(), detailsActivity.binding.switchContainer, false);
                        // Each inflated layout receives the setting as binding variable 30 before
                        // it is added to its container.
                        binding.setVariable(30, setting);
                        detailsActivity.binding.switchContainer.addView(binding.getRoot());
                        // Only a DeviceSettingFrameBinding exposes the toggle and status views.
                        // The activity keeps references to them, and a later render of another
                        // type -1 setting replaces those references.
                        if (binding instanceof DeviceSettingFrameBinding) {
                            DeviceSettingFrameBinding frameBinding = (DeviceSettingFrameBinding) binding;
                            detailsActivity.toggleView = frameBinding.toggleView;
                            detailsActivity.statusView = frameBinding.statusView;
                        }
                        break;
                    }
                    case 0: {
                        SmartDeviceDetailsActivity detailsActivity = (SmartDeviceDetailsActivity) this.view;
                        ViewDataBinding binding = DataBindingUtil.inflate(detailsActivity.getLayoutInflater(),
                                setting.getLayoutId(), detailsActivity.binding.settingsContainer, false);
                        binding.setVariable(30, setting);
                        detailsActivity.binding.settingsContainer.addView(binding.getRoot());
                        break;
                    }
                    case 4: {
                        SmartDeviceDetailsActivity detailsActivity = (SmartDeviceDetailsActivity) this.view;
                        // Type 4 inflates nothing: the setting is bound to the dimmer view that
                        // already exists in the activity's layout.
                        detailsActivity.binding.setDimmerSetting(setting);
                        SmartDeviceDimmer dimmer = detailsActivity.binding.dimmer;
                        // The listener is created once per activity and then reused, so repeated
                        // renders do not create a new listener each time.
                        if (detailsActivity.dimmerListener == null) {
                            detailsActivity.dimmerListener = new SmartDeviceDimmerListener(detailsActivity);
                        }
                        dimmer.setDimmerChangeListener(detailsActivity.dimmerListener);
                        break;
                    }
                    case -2: {
                        SmartDeviceDetailsActivity detailsActivity = (SmartDeviceDetailsActivity) this.view;
                        ViewDataBinding binding = DataBindingUtil.inflate(detailsActivity.getLayoutInflater(),
                                setting.getLayoutId(), detailsActivity.binding.commandsContainer, false);
                        binding.setVariable(30, setting);
                        detailsActivity.binding.commandsContainer.addView(binding.getRoot());
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
