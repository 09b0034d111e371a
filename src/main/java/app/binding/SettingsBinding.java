package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.presentation.view.customview.SettingsView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import account.SecurityViewModel;

/**
 * Binding for the security settings screen with a toggle and seven setting rows. headerText and
 * subheaderText are accepted by the constructor but not kept as fields.
 */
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

    /**
     * mState holds the view model passed here.
     */
    public abstract void setState(SecurityViewModel state);

    /*
     * The generated subclass uses the short names of ViewDataBinding's members: h executeBindings,
     * k hasPendingBindings, m invalidateAll, w setVariable, q onFieldChange, t requestRebind,
     * f notifyPropertyChanged, x updateLiveDataRegistration. Each real member forwards to its
     * short name, and each short call forwards to the real member.
     */
    @Override
    protected void executeBindings() {
        h();
    }

    @Override
    public boolean hasPendingBindings() {
        return k();
    }

    @Override
    public void invalidateAll() {
        m();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return w(variableId, variable);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return q(localFieldId, object, fieldId);
    }

    public abstract void h();

    public abstract boolean k();

    public abstract void m();

    public abstract boolean w(int variableId, Object variable);

    public abstract boolean q(int localFieldId, Object object, int fieldId);

    protected void t() {
        requestRebind();
    }

    protected void f(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean x(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
