package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;

import device.settings.DeviceSettingsContract;

/**
 * Binding for the dimmer settings screen. In DeviceDimmerSettingBindingImpl, a null mSetting hides
 * the dimmer and a null mDimmerState hides the icon, both side panels and the settings container,
 * using INVISIBLE so their space is kept.
 */
public abstract class DeviceDimmerSettingBinding extends ViewDataBinding {

    public DeviceSettingsContract mDimmerState;

    public DeviceSetting mSetting;

    public final SmartDeviceDimmer dimmer;

    public final AppCompatTextView dimmerValue;

    public final AppCompatImageView dimmerIcon;

    public final LinearLayout settingsContainer;
    /**
     * Container of the switch setting views. The details layout has one settings container, so
     * switch and command views are added to it too.
     */
    public LinearLayout switchContainer;
    /** Container of the command setting views (the settings container, see switchContainer). */
    public LinearLayout commandsContainer;

    public final FrameLayout leftPanel;

    public final FrameLayout rightPanel;

    public final RecyclerView settingsList;

    /**
     * The dimmer percentage text under the name the dimmer view uses; the same view as
     * dimmerValue.
     */
    public final AppCompatTextView percentLabel;

    /** Passes a value the dimmer settled on to the bound device state, as a click on the setting of the given type. */
    public final ValueReporter valueReporter = new ValueReporter();

    public final class ValueReporter {
        public void report(int settingType, int value) {
            DeviceSettingsContract state = mDimmerState;
            if (state != null) {
                state.onDeviceSettingClick(settingType, value);
            }
        }
    }

    public DeviceDimmerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartDeviceDimmer dimmer, AppCompatTextView dimmerValue,
            AppCompatImageView dimmerIcon, LinearLayout settingsContainer, FrameLayout leftPanel,
            FrameLayout rightPanel, RecyclerView settingsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimmer = dimmer;
        this.dimmerValue = dimmerValue;
        this.dimmerIcon = dimmerIcon;
        this.settingsContainer = settingsContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.settingsList = settingsList;
        this.percentLabel = dimmerValue;
        this.switchContainer = settingsContainer;
        this.commandsContainer = settingsContainer;
    }

    public abstract void setDimmerState(DeviceSettingsContract dimmerState);

    public abstract void setSetting(DeviceSetting setting);

    /**
     * The device details presenter's names for the two setters above.
     */
    public void setSettings(DeviceSettingsContract settings) {
        setDimmerState(settings);
    }

    public void setDimmerSetting(DeviceSetting setting) {
        setSetting(setting);
    }
}
