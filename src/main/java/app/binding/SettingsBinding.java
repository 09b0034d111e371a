/*
 * Abstract data binding base for a settings screen bound to a SecurityViewModel. It keeps a Switch
 * and seven SettingsView rows that a concrete subclass passes in. Subclasses receive the model
 * through setState and keep it in mState.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.SettingsView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import account.SecurityViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public SecurityViewModel mState;

    public final Switch toggle;

    public final SettingsView notificationsSetting;

    public final SettingsView soundSetting;

    public final SettingsView volumeSetting;

    public final SettingsView brightnessSetting;

    public final SettingsView timeoutSetting;

    public final SettingsView delaySetting;

    public final SettingsView resetSetting;

    /**
     * The header and subheader TextViewCustom arguments reach the superclass call only and are
     * kept in no field, so this class gives no access to them. Swapping two SettingsView arguments
     * would bind the wrong rows without any error.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewCustom headerText, Switch toggle, TextViewCustom subheaderText,
            SettingsView notificationsSetting, SettingsView soundSetting,
            SettingsView volumeSetting, SettingsView brightnessSetting,
            SettingsView timeoutSetting, SettingsView delaySetting, SettingsView resetSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.notificationsSetting = notificationsSetting;
        this.soundSetting = soundSetting;
        this.volumeSetting = volumeSetting;
        this.brightnessSetting = brightnessSetting;
        this.timeoutSetting = timeoutSetting;
        this.delaySetting = delaySetting;
        this.resetSetting = resetSetting;
    }

    public abstract void setState(SecurityViewModel state);
}
